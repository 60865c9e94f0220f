/*
 * Binds the activity_main_modern layout to a holder with its ConstraintLayout root and nine child
 * views. The inflate overloads create the tree, then bind resolves each child by ID in order and
 * stops at the first absent one. The holder is constructed only when all nine views are found. The
 * three indicator fields are plain View, so for them bind checks presence alone, while the other
 * six must match their declared widget classes.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class ActivityMainModernBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBarAccountImage;

  @NonNull
  public final LinearLayout bottomItemAccount;

  @NonNull
  public final LinearLayout bottomItemHome;

  @NonNull
  public final LinearLayout bottomItemLeaderboard;

  @NonNull
  public final FrameLayout contentFrameModern;

  @NonNull
  public final ImageView imageviewLeaderboard;

  /**
   * Declared as View, like indicatorHome and indicatorLeaderboard, so any view class with this ID
   * satisfies bind.
   */
  @NonNull
  public final View indicatorAccount;

  @NonNull
  public final View indicatorHome;

  @NonNull
  public final View indicatorLeaderboard;

  /**
   * Only bind calls this, and only after each of the nine lookups returned non-null.
   */
  private ActivityMainModernBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBarAccountImage, @NonNull LinearLayout bottomItemAccount,
      @NonNull LinearLayout bottomItemHome, @NonNull LinearLayout bottomItemLeaderboard,
      @NonNull FrameLayout contentFrameModern, @NonNull ImageView imageviewLeaderboard,
      @NonNull View indicatorAccount, @NonNull View indicatorHome,
      @NonNull View indicatorLeaderboard) {
    this.rootView = rootView;
    this.bottomBarAccountImage = bottomBarAccountImage;
    this.bottomItemAccount = bottomItemAccount;
    this.bottomItemHome = bottomItemHome;
    this.bottomItemLeaderboard = bottomItemLeaderboard;
    this.contentFrameModern = contentFrameModern;
    this.imageviewLeaderboard = imageviewLeaderboard;
    this.indicatorAccount = indicatorAccount;
    this.indicatorHome = indicatorHome;
    this.indicatorLeaderboard = indicatorLeaderboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainModernBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the explicit addView handles it and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainModernBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes its ID into id before looking it up, so after a break id names the view
    // that was missing.
    missingId: {
      // The sequence decides what is reported. For example, with both bottom_item_home and
      // indicator_home absent, the earlier bottom_item_home lookup breaks first and that ID is
      // reported.
      id = R.id.bottom_bar_account_image;
      ImageView bottomBarAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarAccountImage == null) {
        break missingId;
      }

      id = R.id.bottom_item_account;
      LinearLayout bottomItemAccount = ViewBindings.findChildViewById(rootView, id);
      if (bottomItemAccount == null) {
        break missingId;
      }

      id = R.id.bottom_item_home;
      LinearLayout bottomItemHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomItemHome == null) {
        break missingId;
      }

      id = R.id.bottom_item_leaderboard;
      LinearLayout bottomItemLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (bottomItemLeaderboard == null) {
        break missingId;
      }

      id = R.id.content_frame_modern;
      FrameLayout contentFrameModern = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameModern == null) {
        break missingId;
      }

      id = R.id.imageview_leaderboard;
      ImageView imageviewLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLeaderboard == null) {
        break missingId;
      }

      id = R.id.indicator_account;
      View indicatorAccount = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAccount == null) {
        break missingId;
      }

      id = R.id.indicator_home;
      View indicatorHome = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHome == null) {
        break missingId;
      }

      id = R.id.indicator_leaderboard;
      View indicatorLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLeaderboard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type throws ClassCastException here.
      return new ActivityMainModernBinding((ConstraintLayout) rootView, bottomBarAccountImage,
          bottomItemAccount, bottomItemHome, bottomItemLeaderboard, contentFrameModern,
          imageviewLeaderboard, indicatorAccount, indicatorHome, indicatorLeaderboard);
    }
    // The numeric ID is turned into its package:type/entry name, giving a message like "Missing
    // required view with ID: <package>:id/indicator_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
