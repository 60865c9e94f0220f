/*
 * Holds one news card's image and title views, looked up once in the constructor so binding code
 * can fill a recycled row without searching it again.
 */
package com.lanrivio.cis.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivio.cis.R;

/**
 * One news card (row_news): banner image and title.
 */
public class NewsViewHolder extends RecyclerView.ViewHolder {
    public ImageView news_image;
    public TextView news_title;

    public NewsViewHolder(View itemView) {
        super(itemView);
        news_image = itemView.findViewById(R.id.img_news);
        news_title = itemView.findViewById(R.id.news_title);
    }
}
