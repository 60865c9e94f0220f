/*
 * Wraps the activity_notification_list layout so that callers reach its app bar, back button,
 * list, pull-to-refresh container, selector row, separator and toolbar through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child once, stops at the first absent one, and otherwise packs
 * them all into a new instance. bind can also be called directly on a tree that is already
 * inflated. The fields never change after construction, so one instance stays tied to one view
 * tree.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrivio.cis.R;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutModern;

  @NonNull
  public final ImageView btnNavBackNotif;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final SwipeRefreshLayout notificationSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout selectorLayout;

  @NonNull
  public final View separatorNotification;

  @NonNull
  public final Toolbar toolbarModern;

  /**
   * Private, so bind is the only way to create an instance, and every field has been found
   * non-null before it is stored.
   */
  private ActivityNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutModern, @NonNull ImageView btnNavBackNotif,
      @NonNull RecyclerView notificationRecyclerView,
      @NonNull SwipeRefreshLayout notificationSwipeRefreshLayout,
      @NonNull RelativeLayout selectorLayout, @NonNull View separatorNotification,
      @NonNull Toolbar toolbarModern) {
    this.rootView = rootView;
    this.appBarLayoutModern = appBarLayoutModern;
    this.btnNavBackNotif = btnNavBackNotif;
    this.notificationRecyclerView = notificationRecyclerView;
    this.notificationSwipeRefreshLayout = notificationSwipeRefreshLayout;
    this.selectorLayout = selectorLayout;
    this.separatorNotification = separatorNotification;
    this.toolbarModern = toolbarModern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are read against it, but always passes false to
    // the inflater and attaches by hand below.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before the lookup, so when a lookup returns null and breaks out, id
    // still names that view. Lookups run in a fixed order: if both appBarLayoutModern and
    // toolbarModern are absent, id stops at appBarLayoutModern and only that one is reported.
    missingId: {
      id = R.id.appBarLayoutModern;
      AppBarLayout appBarLayoutModern = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutModern == null) {
        break missingId;
      }

      id = R.id.btn_nav_back_notif;
      ImageView btnNavBackNotif = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBackNotif == null) {
        break missingId;
      }

      id = R.id.notification_recycler_view;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.notification_swipe_refresh_layout;
      SwipeRefreshLayout notificationSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.selector_layout;
      RelativeLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectorLayout == null) {
        break missingId;
      }

      id = R.id.separator_notification;
      View separatorNotification = ViewBindings.findChildViewById(rootView, id);
      if (separatorNotification == null) {
        break missingId;
      }

      id = R.id.toolbarModern;
      Toolbar toolbarModern = ViewBindings.findChildViewById(rootView, id);
      if (toolbarModern == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ActivityNotificationListBinding((ConstraintLayout) rootView, appBarLayoutModern,
          btnNavBackNotif, notificationRecyclerView, notificationSwipeRefreshLayout, selectorLayout,
          separatorNotification, toolbarModern);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the exception
    // text names the missing view, for example one ending in id/toolbarModern.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
