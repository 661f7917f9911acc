/*
 * Shows a list of chapter labels in a RecyclerView and reports taps by position. Each holder
 * receives the shared ChaptersRcyListener when it is created and wires its click handler once, so
 * binding only sets the text. The caller maps the reported position back to its own chapter list.
 */
package eagle.bible.all.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eagle.bible.all.R;

import java.util.ArrayList;

public class ChapterRcyAdpter extends RecyclerView.Adapter<ChapterRcyAdpter.ChapterRcyItemHolder> {

    private final ArrayList<String> chapters;
    private final ChaptersRcyListener chaptersRcyListener;
    /**
     * Layout inflated for every item. It must contain R.id.chapter_rcy_item_tv.
     */
    private final int resource;

    public ChapterRcyAdpter(ArrayList<String> chapters, int resource, ChaptersRcyListener chaptersRcyListener) {
        this.chapters = chapters;
        this.resource = resource;
        this.chaptersRcyListener = chaptersRcyListener;
    }

    @NonNull
    @Override
    public ChapterRcyItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChapterRcyItemHolder(LayoutInflater.from(parent.getContext()).inflate(resource,parent,false),chaptersRcyListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterRcyItemHolder holder, int position) {
        holder.bind(chapters.get(position));
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    /**
     * Receives the adapter position of the tapped item, which is its index in chapters.
     */
    public interface ChaptersRcyListener{
        void positionClicked(int position);
    }

    public class ChapterRcyItemHolder extends RecyclerView.ViewHolder{
        final TextView textView;
        public ChapterRcyItemHolder(@NonNull View itemView, ChaptersRcyListener listener) {
            super(itemView);
            textView = itemView.findViewById(R.id.chapter_rcy_item_tv);

            // getAdapterPosition is read when the click happens rather than when the holder is
            // created, so it follows the holder as it is rebound. While the item is being removed
            // it can be RecyclerView.NO_POSITION.
            itemView.setOnClickListener(v -> listener.positionClicked(getAdapterPosition()));

        }

        public void bind(String s){
            textView.setText(s);
        }
    }
}
