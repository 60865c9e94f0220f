/*
 * Binds the app_bar_main_modern layout to typed view references. inflate builds the view tree from
 * the layout resource, can add it to a parent, and passes the root to bind. bind looks up eleven
 * child views by ID and passes them to the private constructor, which stores them in final fields.
 * Because bind is the only path that builds an instance, a returned object always holds views
 * found under the given root. A missing child ends binding with a NullPointerException that names
 * the resource, and a root of another type fails at the cast.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrivio.cis.R;

public final class AppBarMainModernBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot so callers reach it the way the
   * ViewBinding interface defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so callers get no widget-specific methods from this reference
   * without casting it themselves.
   */
  @NonNull
  public final View anchorNotification;

  @NonNull
  public final AppBarLayout appBarLayoutModern;

  @NonNull
  public final ImageView approvalBtn;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView logoMain;

  @NonNull
  public final ImageView notificationBell;

  @NonNull
  public final TextView projectNameTxt;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout selectorLayout;

  @NonNull
  public final TextView textviewBadgeNotificationCount;

  @NonNull
  public final Toolbar toolbarModern;

  /**
   * Private, so instances exist only after bind has found every required child.
   */
  private AppBarMainModernBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorNotification, @NonNull AppBarLayout appBarLayoutModern,
      @NonNull ImageView approvalBtn, @NonNull TextView dateTxt, @NonNull ImageView logoMain,
      @NonNull ImageView notificationBell, @NonNull TextView projectNameTxt,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout selectorLayout,
      @NonNull TextView textviewBadgeNotificationCount, @NonNull Toolbar toolbarModern) {
    this.rootView = rootView;
    this.anchorNotification = anchorNotification;
    this.appBarLayoutModern = appBarLayoutModern;
    this.approvalBtn = approvalBtn;
    this.dateTxt = dateTxt;
    this.logoMain = logoMain;
    this.notificationBell = notificationBell;
    this.projectNameTxt = projectNameTxt;
    this.relativeLayout = relativeLayout;
    this.selectorLayout = selectorLayout;
    this.textviewBadgeNotificationCount = textviewBadgeNotificationCount;
    this.toolbarModern = toolbarModern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainModernBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout parameters from, so the root's
    // layout_ attributes in the XML take no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so its layout parameters are generated for
    // the root, while the attach itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.app_bar_main_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainModernBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.anchor_notification;
      View anchorNotification = ViewBindings.findChildViewById(rootView, id);
      if (anchorNotification == null) {
        break missingId;
      }

      id = R.id.appBarLayoutModern;
      AppBarLayout appBarLayoutModern = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutModern == null) {
        break missingId;
      }

      id = R.id.approval_btn;
      ImageView approvalBtn = ViewBindings.findChildViewById(rootView, id);
      if (approvalBtn == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.logo_main;
      ImageView logoMain = ViewBindings.findChildViewById(rootView, id);
      if (logoMain == null) {
        break missingId;
      }

      id = R.id.notification_bell;
      ImageView notificationBell = ViewBindings.findChildViewById(rootView, id);
      if (notificationBell == null) {
        break missingId;
      }

      id = R.id.project_name_txt;
      TextView projectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTxt == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.selector_layout;
      LinearLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectorLayout == null) {
        break missingId;
      }

      id = R.id.textview_badge_notification_count;
      TextView textviewBadgeNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewBadgeNotificationCount == null) {
        break missingId;
      }

      id = R.id.toolbarModern;
      Toolbar toolbarModern = ViewBindings.findChildViewById(rootView, id);
      if (toolbarModern == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; a view of another type passed to
      // bind throws ClassCastException here instead of the missing-view error.
      return new AppBarMainModernBinding((ConstraintLayout) rootView, anchorNotification,
          appBarLayoutModern, approvalBtn, dateTxt, logoMain, notificationBell, projectNameTxt,
          relativeLayout, selectorLayout, textviewBadgeNotificationCount, toolbarModern);
    }
    // Converts the numeric ID into its name in getResourceName's package:type/entry form, so a
    // missing date_txt is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
