package eagle.bible.all.models;

/**
 * A recommended app: its name, store link and image address, stored as given.
 */
public class SuggestedApp {
    private final String name;
    private final String link;
    private final String imageLink;

    public SuggestedApp(String name, String link, String imageLink) {
        this.name = name;
        this.link = link;
        this.imageLink = imageLink;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getImageLink() {
        return imageLink;
    }
}
