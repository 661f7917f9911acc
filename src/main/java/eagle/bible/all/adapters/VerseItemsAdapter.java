/*
 * Shows a chapter as a mixed list of two heading kinds and numbered verses, and lets the user mark
 * verses by underlining them. getItemViewType chooses a type from each BibleVerse's head value,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts to that holder.
 * Selection is stored in the BibleVerse objects rather than in the views, so a recycled row
 * redraws the right underline state. A long press marks a verse and sends every marked verse to
 * the VAdapterListener, while a tap toggles a single verse.
 */
package eagle.bible.all.adapters;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eagle.bible.all.R;
import eagle.bible.all.models.BibleVerse;

import java.util.ArrayList;
import java.util.Locale;

public class VerseItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller. The adapter writes each verse's selected flag into these objects.
     */
    private final ArrayList<BibleVerse> bibleVerses;
    private final VAdapterListener vAdapterListener;


    public VerseItemsAdapter(ArrayList<BibleVerse> bibleVerses, VAdapterListener vAdapterListener) {
        this.bibleVerses = bibleVerses;
        this.vAdapterListener = vAdapterListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // viewType is the value returned by getItemViewType: 1 and 2 are headings, and any other
        // value is a verse row.
        switch (viewType){
            case 1:
                return new Head1Holder(layoutInflater.inflate(R.layout.head1,parent,false));
            case 2:
                return new Head2Holder(layoutInflater.inflate(R.layout.head2,parent,false));
            default:
                return new VerseHolder(layoutInflater.inflate(R.layout.verse_list_item,parent,false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The holder's view type is the one it was created with, so each cast below matches
            // the holder class made in onCreateViewHolder.
            if (holder.getItemViewType() == 1)
                ((Head1Holder) holder).bind(bibleVerses.get(position));
            else if (holder.getItemViewType() == 2)
                ((Head2Holder) holder).bind(bibleVerses.get(position));
            else
                ((VerseHolder) holder).bind(bibleVerses.get(position),position);

    }


    @Override
    public int getItemCount() {
        return bibleVerses.size();
    }


    private class VerseHolder extends RecyclerView.ViewHolder{

        final TextView textViewVNumber;
        final TextView textViewVerse;
        public VerseHolder(@NonNull View itemView) {
            super(itemView);
            textViewVNumber = itemView.findViewById(R.id.verse_number_tv);
            textViewVerse = itemView.findViewById(R.id.verse_tv);

        }

        /**
         * Sets the number and text, attaches both handlers for position p, and then sets the
         * underline to match the stored selected flag.
         */
        @SuppressLint("DefaultLocale")
        private void bind(final BibleVerse bibleVerse,final int p){
            // For example, verse number 16 is shown as "16.".
            textViewVNumber.setText(String.format(Locale.ENGLISH,"%d.",bibleVerse.getNumber()));
            textViewVerse.setText(Html.fromHtml(bibleVerse.getVerse().trim()));

            itemView.setOnLongClickListener(v -> {

                // A long press only ever marks a verse and never unmarks it. The flag is set
                // before getSelected runs, so the list sent to the listener includes this verse.
                bibleVerses.get(p).setSelected(true);
                textViewVerse.setPaintFlags(textViewVerse.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // getSelected scans the whole list, so the listener receives every marked verse in
                // list order, not only the pressed one.
                vAdapterListener.longClicked(getSelected());

                return true;
            });

            // A tap changes only this verse's flag and underline, and does not call the listener.
            itemView.setOnClickListener(v -> {
                togglePosition(p);
            });

            // This must run on every bind, because a recycled view can still carry the underline
            // of another verse.
            if (bibleVerses.get(p).isSelected()){
                textViewVerse.setPaintFlags(textViewVerse.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }else{
                // Clearing the bit with & ~ leaves the other paint flags of the TextView
                // untouched.
                textViewVerse.setPaintFlags(textViewVerse.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }


        }

        /**
         * Flips the flag, then makes the underline match. For example, a marked verse becomes
         * unmarked and loses its underline.
         */
        private void togglePosition(int p){
            bibleVerses.get(p).setSelected(!bibleVerses.get(p).isSelected());

            if (bibleVerses.get(p).isSelected()){
                textViewVerse.setPaintFlags(textViewVerse.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }else{
                textViewVerse.setPaintFlags(textViewVerse.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }
        }
    }


    /**
     * Builds a new list on each call, which is empty when no verse is marked.
     */
    private ArrayList<BibleVerse> getSelected(){

        ArrayList<BibleVerse> selected = new ArrayList<>();

        for (BibleVerse bibleVerse : bibleVerses){
            if (bibleVerse.isSelected()){
                selected.add(bibleVerse);
            }
        }

        return  selected;
    }



    public interface VAdapterListener{
        void longClicked(ArrayList<BibleVerse> bibleVerses);
    }

    /**
     * For example, head 1 gives type 1, head 2 gives type 2, and any other head value falls
     * through to the base method.
     */
    @Override
    public int getItemViewType(int position) {
        if (bibleVerses.get(position).getHead() == 1)
            return 1;
        else if (bibleVerses.get(position).getHead() == 2)
            return 2;
        else
            return super.getItemViewType(position);//0 - verses
    }

    /**
     * Heading rows only show text; they have no click handling or selection.
     */
    private static class Head1Holder extends RecyclerView.ViewHolder{
        final TextView textView;

        public Head1Holder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.head1);
        }

        private void bind(final BibleVerse bibleVerse){

            // The heading is parsed as HTML without trimming, unlike verse rows.
            textView.setText(Html.fromHtml(bibleVerse.getVerse()));

        }
    }

    private static class Head2Holder extends RecyclerView.ViewHolder{
        final TextView textView;

        public Head2Holder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.head2);
        }

        private void bind(final BibleVerse bibleVerse){
            textView.setText(Html.fromHtml(bibleVerse.getVerse()));
        }
    }
}
