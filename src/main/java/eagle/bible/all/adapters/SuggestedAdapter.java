/*
 * Lists suggested apps by name and icon in a RecyclerView, loading each icon from its link with
 * Picasso. Rows come from R.layout.suggested_item. A tap on a row passes the SuggestedApp to the
 * SuggestedAppAdapterListener, which decides how the link is opened.
 */
package eagle.bible.all.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import eagle.bible.all.R;
import eagle.bible.all.models.SuggestedApp;

import java.util.ArrayList;

public class SuggestedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<SuggestedApp> suggestedApps;
    private final Context context;
    /**
     * Picasso.get() returns the library's shared instance, so one loader serves every row.
     */
    private final Picasso picasso;
    private final SuggestedAppAdapterListener listener;

    public SuggestedAdapter(Context context, ArrayList<SuggestedApp> suggestedApps, SuggestedAppAdapterListener listener) {
        this.suggestedApps = suggestedApps;
        this.context = context;
        this.listener = listener;
        this.picasso = Picasso.get();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggested_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).bindData(suggestedApps.get(position));
    }

    @Override
    public int getItemCount() {
        return suggestedApps.size();
    }

    public interface SuggestedAppAdapterListener{
        void openLink(SuggestedApp suggestedApp);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;
        private ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.app_name_tv);
            imageView = itemView.findViewById(R.id.app_image);
        }

        public void bindData(SuggestedApp suggestedApp){
            textView.setText(suggestedApp.getName());
            // The placeholder drawable is shown until the image arrives. Because the request
            // targets this ImageView, Picasso drops the earlier request for it when a recycled row
            // is rebound.
            picasso.load(suggestedApp.getImageLink()).placeholder(R.drawable.placeholder).into(imageView);

            // The click handler is set again on each bind, so a tap refers to the app now shown in
            // the row.
            itemView.setOnClickListener(v -> {
                listener.openLink(suggestedApp);
            });
        }
    }

}
