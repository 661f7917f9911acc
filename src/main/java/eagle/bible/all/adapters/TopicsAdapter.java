/*
 * Shows a list of topic names in an AdapterView, one TextView per row, inflated from
 * R.layout.topic_item. The same list is given to the base adapter and kept in the topics field.
 * The row count comes from the base adapter, while getView reads the field.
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

public class TopicsAdapter extends ArrayAdapter<String> {

    private final ArrayList<String> topics;
    private final Context context;

    /**
     * resource reaches only the base adapter; getView always inflates R.layout.topic_item.
     */
    public TopicsAdapter(Context context, int resource, ArrayList<String> topics) {
        super(context, resource, topics);
        this.topics = topics;
        this.context = context;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        TopicHolder topicHolder;

        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.topic_item,parent,false);

            topicHolder = new TopicHolder();
            topicHolder.topicTV = convertView.findViewById(R.id.topic_item_tv);

            convertView.setTag(topicHolder);
        }else {
            topicHolder = (TopicHolder) convertView.getTag();
        }

        topicHolder.topicTV.setText(topics.get(position));

        return convertView;
    }

    /**
     * Delegates to the base adapter, which counts the same topics list that was given to super.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }

    static class TopicHolder{
        TextView topicTV;
    }
}
