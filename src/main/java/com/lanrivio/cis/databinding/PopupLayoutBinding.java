/*
 * Binds the notification popup: a LinearLayout root that also serves as the popup container,
 * holding one RecyclerView for the notification list. inflate builds R.layout.popup_layout and
 * bind fills the fields. The only ID lookup is for the list, so any NullPointerException names
 * rvListNotification.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popup;

  @NonNull
  public final RecyclerView rvListNotification;

  private PopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popup,
      @NonNull RecyclerView rvListNotification) {
    this.rootView = rootView;
    this.popup = popup;
    this.rvListNotification = rvListNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // popup is the root itself, obtained by casting instead of searching. It always equals
      // getRoot, and a root that is not a LinearLayout fails here.
      LinearLayout popup = (LinearLayout) rootView;

      id = R.id.rvListNotification;
      RecyclerView rvListNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvListNotification == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts refer to the same object.
      return new PopupLayoutBinding((LinearLayout) rootView, popup, rvListNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
