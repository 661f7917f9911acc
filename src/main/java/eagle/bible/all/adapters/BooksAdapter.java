/*
 * Lists bible books, with each row showing the book name and a chapters label followed by the
 * count. Rows are inflated from the layout id given to the constructor, which must contain
 * R.id.book_name_tv and R.id.books_no_of_chapters_tv. Inflated rows are reused through a holder
 * saved in the view tag, so the views are looked up once per row.
 */
package eagle.bible.all.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eagle.bible.all.R;
import eagle.bible.all.models.BibleBook;

import java.util.ArrayList;
import java.util.Locale;

public class BooksAdapter extends ArrayAdapter<BibleBook> {

    private final ArrayList<BibleBook> books;
    private final Context context;
    /**
     * The same id goes to the base adapter and is used here for inflation.
     */
    private final int parentLayoutId;

    public BooksAdapter(@NonNull Context context, int parentLayoutId, ArrayList<BibleBook> books) {
        super(context, parentLayoutId, books);
        this.context = context;
        this.books = books;
        this.parentLayoutId = parentLayoutId;
    }

    static class TextViewHolder {
        TextView bookNameTv;
        TextView bookNoOfChaptersTv;
    }

    @Override
    public @NonNull
    View getView(int position, @Nullable View v, @NonNull ViewGroup parent) {

        TextViewHolder holder;

        if (v == null) {
            v = LayoutInflater.from(context).inflate(parentLayoutId, parent, false);

            holder = new TextViewHolder();

            holder.bookNameTv = v.findViewById(R.id.book_name_tv);
            holder.bookNoOfChaptersTv = v.findViewById(R.id.books_no_of_chapters_tv);
            v.setTag(holder);

        } else {
            holder = (TextViewHolder) v.getTag();
        }


        // When the list is empty nothing is bound, and a recycled row keeps the text it had.
        if (books.size() > 0){
            holder.bookNameTv.setText(books.get(position).getName());
            // Locale.ENGLISH formats the number with Western digits. For example, a chapters label
            // "Chapters" and a count of 50 give "Chapters: 50".
            holder.bookNoOfChaptersTv.setText(String.format(Locale.ENGLISH,"%s: %d",getContext().getString(R.string.no_of_chapters),books.get(position).getNoOfChapters()));
        }


        return v;
    }
}
