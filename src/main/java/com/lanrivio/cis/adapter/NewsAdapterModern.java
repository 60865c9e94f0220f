/*
 * Shows news entries in a RecyclerView using row_news. Each row gets the entry's title and the
 * same bundled banner image loaded through Glide.
 */
package com.lanrivio.cis.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrivio.cis.R;
import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.model.NewsEnt;
import com.lanrivio.cis.view.NewsViewHolder;

import java.util.ArrayList;
import java.util.HashSet;

public class NewsAdapterModern extends RecyclerView.Adapter<NewsViewHolder> {

    private ArrayList<NewsEnt> list;
    private Activity myContext;
    private intentListener listener;
    private SessionManager session;

    public interface intentListener{
        public void onAppClick(String intentUri, String DownloadUrl);
    }

HashSet<String> hashSetObject = new HashSet<String>();

    public NewsAdapterModern(ArrayList<NewsEnt> Data, Activity activity,intentListener listener ) {
        // The caller's list is used directly, so the item count follows whatever the caller puts
        // in it.
        list = Data;

       myContext = activity;
        this.listener = listener;

    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news, parent, false);

        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, final int position) {

        // Every row loads the same drawable resource, not an image taken from the entry. The
        // placeholder appears only if that load fails.
        Glide.with(myContext).load(R.drawable.today_banner_2).error(R.drawable.placeholder).into(holder.news_image);
        holder.news_title.setText(list.get(position).getNewsTitle());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
