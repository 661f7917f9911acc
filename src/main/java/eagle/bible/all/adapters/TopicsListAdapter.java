/*
 * Lists the verses for a bible topic, with each row showing the verse text, its verse number and a
 * related-topic line. getView inflates R.layout.topic_list_item when no view is offered for reuse
 * and stores the three TextViews in a holder tag. Otherwise it rebinds the recycled row.
 */
package eagle.bible.all.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eagle.bible.all.R;
import eagle.bible.all.models.BibleTopic;

import java.util.ArrayList;

public class TopicsListAdapter extends ArrayAdapter<BibleTopic> {


    private final Context context;
    private final ArrayList<BibleTopic> bibleTopics;

    public TopicsListAdapter(Context context, int resource, ArrayList<BibleTopic> bibleTopics) {
        super(context, resource, bibleTopics);
        this.context = context;
        this.bibleTopics = bibleTopics;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Starts as null and is assigned in both branches below, so the returned view is never
        // null.
        @SuppressLint("ViewHolder") View rowView = null;
        TopicItemHolder holder;

        if (convertView == null){
            holder = new TopicItemHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.topic_list_item,parent,false);

            holder.verseTV = rowView.findViewById(R.id.topic_item_verse_tv);
            holder.verseNumberTV = rowView.findViewById(R.id.topic_item_verse_number_tv);
            holder.relatedTopicsTV = rowView.findViewById(R.id.related_topics_tv);

            rowView.setTag(holder);

        }else{
            rowView = convertView;
            holder = (TopicItemHolder) rowView.getTag();
        }

        // When the list is empty nothing is bound; getCount is zero in that case.
        if (bibleTopics.size()>0){
            holder.verseTV.setText(bibleTopics.get(position).getVerse());
            holder.verseNumberTV.setText(bibleTopics.get(position).getVerseNumber());

            // The related-topic label and the topic value are joined with a single space.
            holder.relatedTopicsTV.setText(String.format("%s %s",context.getString(R.string.related_topic),bibleTopics.get(position).getRelated_topic()));
        }

        return rowView;
    }

    /**
     * Counts the field directly; it is the same list that was passed to super.
     */
    @Override
    public int getCount() {
        return bibleTopics.size();
    }

    static class TopicItemHolder{
        TextView verseTV,verseNumberTV,relatedTopicsTV;
    }
}
