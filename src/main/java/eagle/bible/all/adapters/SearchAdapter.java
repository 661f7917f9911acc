/*
 * Shows search hits in a RecyclerView, with each row holding a "book chapter:verse" title and the
 * verse text, both parsed as HTML. onCreateViewHolder always builds a VerseHolder from
 * R.layout.search_item. bind fills the holder and sets a click handler that passes the
 * SearchResult to the SearchAdapterListener. removeItem drops a result from the shared list.
 */
package eagle.bible.all.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eagle.bible.all.R;
import eagle.bible.all.models.SearchResult;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final SearchAdapterListener listener;

    /**
     * The same list the caller passed in; removeItem changes it in place.
     */
    private final ArrayList<SearchResult> bibleVerses;


    public SearchAdapter(ArrayList<SearchResult> bibleVerses, SearchAdapterListener listener) {
        this.bibleVerses = bibleVerses;
        this.listener = listener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new VerseHolder(layoutInflater.inflate(R.layout.search_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ((VerseHolder) holder).bind(bibleVerses.get(position));

    }


    @Override
    public int getItemCount() {
        return bibleVerses.size();
    }



    private class VerseHolder extends RecyclerView.ViewHolder{

        final TextView searchTitle;
        final TextView searchText;
        /**
         * Kept so that bind can attach the click handler to the whole row.
         */
        final View view;
        public VerseHolder(@NonNull View itemView) {
            super(itemView);
            searchTitle = itemView.findViewById(R.id.search_item_title_tv);
            searchText = itemView.findViewById(R.id.search_item_text_tv);
            view = itemView;
        }

        private void bind(final SearchResult bibleVerse){
            // For example, book "John", chapter 3 and verse 16 give "John 3:16". Because the title
            // goes through Html.fromHtml, any markup in the book name is rendered.
            searchTitle.setText(Html.fromHtml(String.format("%s %s:%s",bibleVerse.getBookName(),bibleVerse.getChapter(),bibleVerse.getVerseNumber())));
            // trim removes leading and trailing whitespace from the verse before the HTML is
            // parsed.
            searchText.setText(Html.fromHtml(bibleVerse.getVerse().trim()));


            // Set on every bind so the handler refers to the result currently shown in this
            // recycled row.
            view.setOnClickListener(v -> listener.clicked(bibleVerse));
        }


    }


    public interface SearchAdapterListener{
        void clicked(SearchResult bibleVerse);
    }

    /**
     * Removes the item, then notifies the RecyclerView. pos must be a valid index in bibleVerses.
     */
    public void removeItem(int pos){
        bibleVerses.remove(pos);
        notifyItemRemoved(pos);
    }
}
