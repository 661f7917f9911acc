/*
 * Mutable holder filled field by field through setters; no field is checked or derived from
 * another, so a field the caller skips stays 0 or null.
 */
package eagle.bible.all.models;

/**
 * One verse found by a search or listed as a bookmark, with the book data needed to open it.
 */
public class SearchResult {
    private String bookName;
    private int bookId;
    /**
     * noOfChapters is the book's chapter count; the result's own place in the book is held in
     * chapter and verseNumber.
     */
    private int noOfChapters;
    /**
     * generation is stored and returned as given, and nothing in this class interprets it.
     */
    private int generation;
    private int chapter;
    private int verseNumber;
    private String verse;
    /**
     * bookmark has a setter but no getter here.
     */
    private int bookmark;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getNoOfChapters() {
        return noOfChapters;
    }

    public void setNoOfChapters(int noOfChapters) {
        this.noOfChapters = noOfChapters;
    }

    public int getGeneration() {
        return generation;
    }

    public void setGeneration(int generation) {
        this.generation = generation;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public int getVerseNumber() {
        return verseNumber;
    }

    public void setVerseNumber(int verseNumber) {
        this.verseNumber = verseNumber;
    }

    public String getVerse() {
        return verse;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }
}
