/*
 * Mutable holder for one daily devotion entry (day, verse number, verse text, thought, prayer and
 * image URL) that can be passed between Android components as a Parcelable. writeToParcel writes
 * the six strings in a fixed order, and the Parcel constructor reads them back in that same order.
 * The framework uses CREATOR to rebuild instances and arrays.
 */
package eagle.bible.all.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyDevotion implements Parcelable {
    /**
     * Required by the Parcelable contract; the framework looks up this static field to unparcel
     * single instances and arrays.
     */
    public static final Creator<DailyDevotion> CREATOR = new Creator<DailyDevotion>() {
        @Override
        public DailyDevotion createFromParcel(Parcel in) {
            return new DailyDevotion(in);
        }

        @Override
        public DailyDevotion[] newArray(int size) {
            return new DailyDevotion[size];
        }
    };
    private String day;
    private String verse_number;
    private String verse;
    private String thought;
    private String prayer;
    private String img_url;

    /**
     * The no-argument constructor leaves every field null, to be filled through the setters.
     */
    public DailyDevotion() {
    }

    /**
     * Reads must match the write order in writeToParcel exactly, so a new field has to go in at
     * the same position in both.
     */
    protected DailyDevotion(Parcel in) {
        day = in.readString();
        verse_number = in.readString();
        verse = in.readString();
        thought = in.readString();
        prayer = in.readString();
        img_url = in.readString();
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getVerse_number() {
        return verse_number;
    }

    public void setVerse_number(String verse_number) {
        this.verse_number = verse_number;
    }

    public String getVerse() {
        return verse;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    public String getThought() {
        return thought;
    }

    public void setThought(String thought) {
        this.thought = thought;
    }

    public String getPrayer() {
        return prayer;
    }

    public void setPrayer(String prayer) {
        this.prayer = prayer;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        dest.writeString(verse_number);
        dest.writeString(verse);
        dest.writeString(thought);
        dest.writeString(prayer);
        dest.writeString(img_url);
    }
}
