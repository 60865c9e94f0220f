/*
 * Wraps one row of the notification list, exposing the app name, sender name, message and
 * timestamp text views, the sender image and the row container as typed fields. inflate builds the
 * row layout and passes it to bind. bind looks up each required child, stops at the first absent
 * one and throws, and otherwise returns a new instance holding them all. Unlike the other
 * children, the row container is not looked up; it is the root view itself.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class ActivityNotificationListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNameTextview;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout notifContainer;

  @NonNull
  public final TextView notificationMessageTextview;

  @NonNull
  public final TextView notificationNameTextview;

  @NonNull
  public final TextView notificationTimestampTextview;

  @NonNull
  public final ImageView senderImage;

  /**
   * Private, so only bind builds instances, and only after every lookup has passed.
   */
  private ActivityNotificationListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appNameTextview, @NonNull ConstraintLayout notifContainer,
      @NonNull TextView notificationMessageTextview, @NonNull TextView notificationNameTextview,
      @NonNull TextView notificationTimestampTextview, @NonNull ImageView senderImage) {
    this.rootView = rootView;
    this.appNameTextview = appNameTextview;
    this.notifContainer = notifContainer;
    this.notificationMessageTextview = notificationMessageTextview;
    this.notificationNameTextview = notificationNameTextview;
    this.notificationTimestampTextview = notificationTimestampTextview;
    this.senderImage = senderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a list parent and attachToParent false, the row gets layout params from the parent
   * without being added to it. Passing true requires a non-null parent.
   */
  @NonNull
  public static ActivityNotificationListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing view. For
    // example, if only notification_timestamp_textview is absent, the three earlier lookups pass
    // and the message names that id.
    missingId: {
      id = R.id.app_name_textview;
      TextView appNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextview == null) {
        break missingId;
      }

      // There is no lookup or null check here, so this step can never cause a break. A root of
      // another type fails with ClassCastException instead.
      ConstraintLayout notifContainer = (ConstraintLayout) rootView;

      id = R.id.notification_message_textview;
      TextView notificationMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageTextview == null) {
        break missingId;
      }

      id = R.id.notification_name_textview;
      TextView notificationNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationNameTextview == null) {
        break missingId;
      }

      id = R.id.notification_timestamp_textview;
      TextView notificationTimestampTextview = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimestampTextview == null) {
        break missingId;
      }

      id = R.id.senderImage;
      ImageView senderImage = ViewBindings.findChildViewById(rootView, id);
      if (senderImage == null) {
        break missingId;
      }

      return new ActivityNotificationListRowBinding((ConstraintLayout) rootView, appNameTextview,
          notifContainer, notificationMessageTextview, notificationNameTextview,
          notificationTimestampTextview, senderImage);
    }
    // Gets the resource name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
