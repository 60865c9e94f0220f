/*
 * Binds a news row whose CardView root also serves as the news card, holding an image and a title
 * text. inflate builds R.layout.row_news, and bind finds img_news and news_title beneath the root.
 * bind throws NullPointerException naming the first of the two that is absent.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class RowNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final CardView newsCardView;

  @NonNull
  public final TextView newsTitle;

  private RowNewsBinding(@NonNull CardView rootView, @NonNull ImageView imgNews,
      @NonNull CardView newsCardView, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.newsCardView = newsCardView;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the explicit addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_news;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      // newsCardView is the root itself, cast rather than looked up, so it is the same object
      // getRoot returns. The cast sits after the img_news check, so a missing image is reported
      // before a root of the wrong type raises ClassCastException.
      CardView newsCardView = (CardView) rootView;

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both fields point at one CardView.
      return new RowNewsBinding((CardView) rootView, imgNews, newsCardView, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
