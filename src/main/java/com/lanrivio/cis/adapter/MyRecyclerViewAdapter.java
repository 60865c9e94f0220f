/*
 * Lists notifications in a RecyclerView, each row from list_notif_popup_row showing a title, a
 * message and a circular sender avatar that Glide loads from the configured server. Row taps go
 * from the holder to an optional ItemClickListener set with setClickListener. getItem lets that
 * listener turn the reported position into the entry's URL.
 */
package com.lanrivio.cis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanrivio.cis.R;
import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.model.NotificationEnt;
import com.lanrivio.cis.utility.GlideCircleTransform;

import java.util.ArrayList;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    private ArrayList<NotificationEnt> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context myContext;
    private SessionManager sessionManager;

    // data is passed into the constructor
    public MyRecyclerViewAdapter(Context context, ArrayList<NotificationEnt> data) {
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so edits to it appear once the adapter is
        // notified.
        this.mData = data;
        myContext = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_notif_popup_row, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The SessionManager is rebuilt for each new holder. onBindViewHolder depends on it being
        // set, which holds because RecyclerView creates a holder before it binds one.
        sessionManager = new SessionManager(myContext);
        return holder;
    }

    // binds the data to the widget list
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String title = mData.get(position).getTitle();
        holder.myTextView.setText(title);
        holder.myMessageView.setText(mData.get(position).getMessages());

        // The URL is the configured base plus the sender, so base X/ and sender 42 give
        // X/assets/images/avatar/42.jpg, and the base needs its trailing slash. The placeholder
        // shows while loading and on error. DiskCacheStrategy.ALL caches both the source and the
        // transformed image, so repeated senders are not fetched again.
        Glide.with(myContext)
                .load(sessionManager.getUrlConfig() + "assets/images/avatar/" + mData.get(position).getFromSender() + ".jpg")
                .error(R.drawable.placeholder)
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform(myContext))
                .into(holder.myImageView);

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the entry's URL, not the entry. An index out of range throws
     * IndexOutOfBoundsException from the list.
     */
    public String getItem(int id){
        return mData.get(id).getUrl();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView myTextView;
        public TextView myMessageView;
        public ImageView myImageView;
        public RelativeLayout containerNotif;

        public ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.tvNotificationName);
            myMessageView = itemView.findViewById(R.id.tvNotificationMessage);
            myImageView = itemView.findViewById(R.id.senderImage);
            containerNotif = itemView.findViewById(R.id.notif_container);
            // The whole row takes taps, not just one child view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the holder's current position. It can be NO_POSITION (-1)
            // while the row's data is being removed or changed.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Passing null stops click reporting, because onClick checks for null.
        this.mClickListener = itemClickListener;
    }

    // implemented by the listener to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
