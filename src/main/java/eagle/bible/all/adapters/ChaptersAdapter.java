/*
 * Shows a list of chapter strings in an AdapterView, using a caller-supplied layout that contains
 * R.id.chapter_item_tv. The list is not handed to the base ArrayAdapter, so the row count and row
 * text come only from the arrayList field.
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

import java.util.ArrayList;

public class ChaptersAdapter extends ArrayAdapter<String> {

    private final ArrayList<String> arrayList;
    private final Context context;
    private final int parentLayoutId;


    public ChaptersAdapter(@NonNull Context context, int parentLayoutId, ArrayList<String> arrayList) {
        // Only the context and layout go to super, so the base adapter's own list stays empty.
        super(context, parentLayoutId);
        this.context = context;
        this.arrayList = arrayList;
        this.parentLayoutId = parentLayoutId;
    }

    /**
     * Overridden because the base count would be zero and no rows would appear.
     */
    @Override
    public int getCount() {
        return arrayList.size();
    }

    static class TextViewHolder {
        TextView textView;
    }

    @Override
    public @NonNull
    View getView(int position, @Nullable View v, @NonNull ViewGroup parent) {

        TextViewHolder holder;

        if (v == null) {
            v = LayoutInflater.from(context).inflate(parentLayoutId, parent, false);

            holder = new TextViewHolder();

            holder.textView= v.findViewById(R.id.chapter_item_tv);

            v.setTag(holder);

        } else {
            holder = (TextViewHolder) v.getTag();
        }


        // With an empty list nothing is bound, and the row keeps any text it had.
        if (arrayList.size() > 0){
            holder.textView.setText(arrayList.get(position));
        }


        return v;
    }
}
