/*
 * Mutable holder for a note's id, text and category, filled through setters; any field left unset
 * stays 0 or null.
 */
package eagle.bible.all.models;

/**
 * One row of the "notes" table.
 */
public class Note {
    private int id;
    private String note;
    private String category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
