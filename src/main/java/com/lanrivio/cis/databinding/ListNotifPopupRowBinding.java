/*
 * Binds one row of the notification popup list: a sender image and two text views under a
 * RelativeLayout root. inflate produces the row view from R.layout.list_notif_popup_row, and bind
 * resolves the children in order. bind throws NullPointerException naming the first ID it cannot
 * find.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class ListNotifPopupRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout notifContainer;

  @NonNull
  public final ImageView senderImage;

  @NonNull
  public final TextView tvNotificationMessage;

  @NonNull
  public final TextView tvNotificationName;

  private ListNotifPopupRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notifContainer, @NonNull ImageView senderImage,
      @NonNull TextView tvNotificationMessage, @NonNull TextView tvNotificationName) {
    this.rootView = rootView;
    this.notifContainer = notifContainer;
    this.senderImage = senderImage;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationName = tvNotificationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotifPopupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotifPopupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the root's layout params; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_notif_popup_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotifPopupRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // notifContainer is the root itself, taken by a cast rather than a lookup. It is therefore
      // the same object getRoot returns, and a non-RelativeLayout root fails here with
      // ClassCastException before any ID is checked.
      RelativeLayout notifContainer = (RelativeLayout) rootView;

      // Lookups run sender image, message, then name. If both text views are absent, only
      // tvNotificationMessage is reported.
      id = R.id.senderImage;
      ImageView senderImage = ViewBindings.findChildViewById(rootView, id);
      if (senderImage == null) {
        break missingId;
      }

      id = R.id.tvNotificationMessage;
      TextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tvNotificationName;
      TextView tvNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationName == null) {
        break missingId;
      }

      return new ListNotifPopupRowBinding((RelativeLayout) rootView, notifContainer, senderImage,
          tvNotificationMessage, tvNotificationName);
    }
    // id was set before every break, so it is always assigned when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
