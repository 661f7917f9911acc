/*
 * Carries a book's id, name, chapter count and mode as a Parcelable. writeToParcel and the Parcel
 * constructor must use the same field order, and the platform rebuilds instances through CREATOR,
 * so a new field has to be added to both in step.
 */
package eagle.bible.all.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One book of a translation (a row of "chapters"); Parcelable so it can travel in navigation
 * arguments under "bible_book".
 */
public class BibleBook implements Parcelable {
    public static final Creator<BibleBook> CREATOR = new Creator<BibleBook>() {
        @Override
        public BibleBook createFromParcel(Parcel in) {
            return new BibleBook(in);
        }

        @Override
        public BibleBook[] newArray(int size) {
            return new BibleBook[size];
        }
    };
    private int id;
    private String name;
    private int noOfChapters;
    /**
     * mode is written to and read back from the parcel but has no getter here, so it only travels
     * with the object.
     */
    private int mode;

    public BibleBook() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected BibleBook(Parcel in) {
        id = in.readInt();
        name = in.readString();
        noOfChapters = in.readInt();
        mode = in.readInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNoOfChapters() {
        return noOfChapters;
    }

    public void setNoOfChapters(int noOfChapters) {
        this.noOfChapters = noOfChapters;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is id, name, noOfChapters, mode; changing it here without changing the constructor
     * gives the receiving side scrambled fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(noOfChapters);
        dest.writeInt(mode);
    }
}
