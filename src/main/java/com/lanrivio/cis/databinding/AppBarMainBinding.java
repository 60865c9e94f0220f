/*
 * Wraps the app_bar_main layout: a FrameLayout root holding an app bar with a toolbar, a
 * notification anchor and tail image, text views for the project name and selected text, a
 * selector row and a content frame. inflate builds the tree and passes it to bind. bind finds the
 * eight children in order and throws, naming the first one that is absent. Otherwise it returns an
 * instance whose fields all point into that single tree.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrivio.cis.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View anchorNotification;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imageNotificationTail;

  @NonNull
  public final TextView projectNameTxt;

  @NonNull
  public final TextView selectedText;

  /**
   * Declared as a LinearLayout here, while the notification list binding types selector_layout as
   * a RelativeLayout. Each binding follows its own layout, so the same id yields different types.
   */
  @NonNull
  public final LinearLayout selectorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Private, and bind is its only caller, after all eight lookups have succeeded.
   */
  private AppBarMainBinding(@NonNull FrameLayout rootView, @NonNull View anchorNotification,
      @NonNull FrameLayout contentFrame, @NonNull ImageView imageNotificationTail,
      @NonNull TextView projectNameTxt, @NonNull TextView selectedText,
      @NonNull LinearLayout selectorLayout, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.anchorNotification = anchorNotification;
    this.contentFrame = contentFrame;
    this.imageNotificationTail = imageNotificationTail;
    this.projectNameTxt = projectNameTxt;
    this.selectedText = selectedText;
    this.selectorLayout = selectorLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Otherwise it only supplies layout params
   * for the root.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so on a break it holds the one that failed. For
    // example, with anchor_notification and content_frame present but imageNotificationTail
    // absent, the first two lookups pass and the message names imageNotificationTail.
    missingId: {
      id = R.id.anchor_notification;
      View anchorNotification = ViewBindings.findChildViewById(rootView, id);
      if (anchorNotification == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.imageNotificationTail;
      ImageView imageNotificationTail = ViewBindings.findChildViewById(rootView, id);
      if (imageNotificationTail == null) {
        break missingId;
      }

      id = R.id.project_name_txt;
      TextView projectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTxt == null) {
        break missingId;
      }

      id = R.id.selected_text;
      TextView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.selector_layout;
      LinearLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or it throws ClassCastException.
      return new AppBarMainBinding((FrameLayout) rootView, anchorNotification, contentFrame,
          imageNotificationTail, projectNameTxt, selectedText, selectorLayout, toolbar,
          toolbarLayout);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
