/*
 * Shows one text row per bible choice, each row displaying the String value of a map entry keyed
 * by a MyCommon.BIBLES constant. getView inflates R.layout.d_item_layout only when no view is
 * offered for reuse, and caches its TextView in a holder stored as the view's tag, so later calls
 * only set the text again.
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

import eagle.bible.all.MyCommon;
import eagle.bible.all.R;

import java.util.List;
import java.util.Map;

public class BiblesSelectAdapter extends ArrayAdapter<Map.Entry<MyCommon.BIBLES, String>> {

    /**
     * Kept here as well as in the base adapter so that getView can index it directly by position.
     */
    private final List<Map.Entry<MyCommon.BIBLES, String>> entries;
    private final Context context;

    public BiblesSelectAdapter(@NonNull Context context, int resource, @NonNull List<Map.Entry<MyCommon.BIBLES, String>> entries) {
        super(context, resource, entries);
        this.context = context;
        this.entries = entries;
    }

    /**
     * Caches the R.id.d_item lookup so a recycled row skips findViewById.
     */
    private static class TextViewHolder {
        TextView valueTextView;
    }

    @Override
    public @NonNull
    View getView(int position, @Nullable View v, @NonNull ViewGroup parent) {

        TextViewHolder holder;

        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.d_item_layout, parent, false);

            holder = new TextViewHolder();

            holder.valueTextView = v.findViewById(R.id.d_item);
            v.setTag(holder);

        } else {
            holder = (TextViewHolder) v.getTag();
        }

        Map.Entry<MyCommon.BIBLES, String> entry = entries.get(position);
        holder.valueTextView.setText(entry.getValue());

        return v;
    }

    /**
     * The row count is the size of what MyCommon.returnMaps() returns, not the size of entries, so
     * getView reads entries at positions 0 up to that size minus one.
     */
    @Override
    public int getCount() {
        return MyCommon.returnMaps().size();
    }
}
