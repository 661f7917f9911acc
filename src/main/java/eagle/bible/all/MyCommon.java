package eagle.bible.all;

import java.util.EnumMap;
import java.util.Locale;
import java.util.TimeZone;

public class MyCommon {

    /**
     * Every constant needs a matching put in returnMaps. A constant without one is left out of the
     * map and has no display name.
     */
    public enum BIBLES{kjva,bible_niv,bible_nkjv,bible_gnb,newlivingtranslation,bible_nasb,erv, bible_amp,bbe,messianic,
        bible_swahili, updated,new_english,modern_kjv,bible_rsv,apostles_complete,bible_newrsv
        , bible_esv , complete_jewish, eng_jubilee_2000}

    /**
     * Builds a new map on each call, so changes one caller makes never reach another. Iteration
     * follows the BIBLES declaration order, not the order of the put calls below.
     */
    public static EnumMap<BIBLES, String> returnMaps(){
        // Enum map containing all of the available bible translations
        EnumMap<BIBLES, String> bibles = new EnumMap<>(BIBLES.class);
        bibles.put(BIBLES.kjva, "King James Version (+Apocrypha)");
        bibles.put(BIBLES.bible_niv, "NIV Bible");
        bibles.put(BIBLES.bible_nkjv, "New King James Version");
        bibles.put(BIBLES.bible_gnb, "Good News Bible");
        bibles.put(BIBLES.newlivingtranslation, "New Living Translation");
        bibles.put(BIBLES.bible_nasb, "New American Standard Version");
        bibles.put(BIBLES.erv, "Easy to Read");
        bibles.put(BIBLES.bible_amp, "Amplified");
        bibles.put(BIBLES.bbe, "Bible in Basic English");
        bibles.put(BIBLES.messianic, "Messianic");
        bibles.put(BIBLES.bible_swahili, "Swahili Bible");
        bibles.put(BIBLES.updated, "Updated Bible");
        bibles.put(BIBLES.new_english, "New English Translation");
        bibles.put(BIBLES.modern_kjv, "Modern KJV");

        bibles.put(BIBLES.eng_jubilee_2000, "English Jubilee");
        bibles.put(BIBLES.bible_rsv, "Revised Standard Version");
        bibles.put(BIBLES.bible_newrsv, "New Revised Standard");

        bibles.put(BIBLES.bible_esv, "English Standard Bible");
        bibles.put(BIBLES.apostles_complete, "The Complete Apostle's ");
        bibles.put(BIBLES.complete_jewish, "Complete Jewish Bible");
        return bibles;
    }

    /**
     * The zone part of the notification topics, the same wherever they are subscribed or dropped:
     * the zone's standard English name with every character a topic name cannot hold turned into
     * '_', e.g. "Pacific_Standard_Time" or "GMT_05_30".
     */
    public static String zoneTopic(TimeZone timeZone) {
        return timeZone.getDisplayName(Locale.ENGLISH).replaceAll("[^a-zA-Z0-9-_.~%]", "_").trim();
    }
}
