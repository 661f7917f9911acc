/*
 * Shows saved notes in a RecyclerView, with each row showing the note text and a category label.
 * Holders are built from R.layout.note_item. Binding fills both TextViews and attaches a
 * long-press handler that passes the bound Note to the NoteAdapterListener. removeItem edits the
 * shared list and tells the RecyclerView which position was removed.
 */
package eagle.bible.all.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eagle.bible.all.R;
import eagle.bible.all.models.Note;

import java.util.ArrayList;

public class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<Note> notes;
    /**
     * Used to read the category label string during binding.
     */
    private final Context context;
    private final NoteAdapterListener noteAdapterListener;

    public NoteAdapter(Context context, ArrayList<Note> notes, NoteAdapterListener noteAdapterListener) {
        this.notes = notes;
        this.noteAdapterListener = noteAdapterListener;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.note_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NoteHolder) holder).bind(notes.get(position));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * The item is removed from the list before the notification, so the RecyclerView sees a count
     * one lower. pos must lie between 0 and size minus one, or remove throws
     * IndexOutOfBoundsException.
     */
    public void removeItem(int pos){
        notes.remove(pos);
        notifyItemRemoved(pos);
    }

    public interface NoteAdapterListener{
        void longPressedOnNoteItem(Note note);
    }

    private class NoteHolder extends RecyclerView.ViewHolder{
        TextView noteTV, categoryTV;
        public NoteHolder(@NonNull View itemView) {
            super(itemView);

            noteTV = itemView.findViewById(R.id.note_text_tv);
            categoryTV = itemView.findViewById(R.id.note_category_tv);
        }

        /**
         * The long-press handler is attached again on every bind, so its lambda captures the Note
         * now shown and not the one from an earlier use of this recycled view.
         */
        public void bind(Note note){
            noteTV.setText(note.getNote());
            // For example, the label "Category" and a note category of "Prayer" give "Category:
            // Prayer".
            categoryTV.setText(String.format("%s: %s",context.getString(R.string.category),note.getCategory()));

            itemView.setOnLongClickListener(v -> {
                noteAdapterListener.longPressedOnNoteItem(note);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            });

        }
    }
}
