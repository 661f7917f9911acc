/*
 * Immutable record for one topic entry: the topic name, verse text, verse number and a related
 * topic. All are kept as strings and set only through the constructor.
 */
package eagle.bible.all.models;

public class BibleTopic {
    private final String topic;
    private final String verse;
    private final String verseNumber;
    private final String related_topic;

    public BibleTopic(String topic, String verse, String verseNumber, String related_topic) {
        this.topic = topic;
        this.verse = verse;
        this.verseNumber = verseNumber;
        this.related_topic = related_topic;
    }

    public String getTopic() {
        return topic;
    }

    public String getVerse() {
        return verse;
    }

    public String getVerseNumber() {
        return verseNumber;
    }

    public String getRelated_topic() {
        return related_topic;
    }
}
