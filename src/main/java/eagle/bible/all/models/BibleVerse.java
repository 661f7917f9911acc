/*
 * Mutable holder filled field by field through setters, with no constructor arguments and no
 * checks; any field left unset keeps its Java default of 0, null or false.
 */
package eagle.bible.all.models;

/**
 * One row of a chapter: a verse, or a heading when head is 1 or 2. selected is screen state only.
 */
public class BibleVerse {
    /**
     * bookIndex and bookName are set separately and nothing ties one to the other, so callers must
     * fill both for the same book.
     */
    private int bookIndex;
    private String bookName;
    private int chapter;
    private int number;
    private String verse;
    private int head;
    /**
     * bookmark can be set but has no getter in this class.
     */
    private int bookmark;
    /**
     * Starts false for every new instance, so a freshly built list has nothing selected.
     */
    private boolean selected;

    public int getBookIndex() {
        return bookIndex;
    }

    public void setBookIndex(int bookIndex) {
        this.bookIndex = bookIndex;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getVerse() {
        return verse;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    public int getHead() {
        return head;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
