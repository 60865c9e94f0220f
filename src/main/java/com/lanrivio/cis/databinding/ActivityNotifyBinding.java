/*
 * Wraps the activity_notify layout, a LinearLayout root with two text views, txtPushMessage and
 * txtRegId. inflate builds the tree and defers to bind. bind finds both text views in order and
 * either returns an instance holding them or throws, naming the first one that is absent.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class ActivityNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPushMessage;

  @NonNull
  public final TextView txtRegId;

  private ActivityNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView txtPushMessage,
      @NonNull TextView txtRegId) {
    this.rootView = rootView;
    this.txtPushMessage = txtPushMessage;
    this.txtRegId = txtRegId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand only when attachToParent is true, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If txt_push_message is missing, the block exits before txt_reg_id is checked, so only the
    // first gap is reported.
    missingId: {
      id = R.id.txt_push_message;
      TextView txtPushMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPushMessage == null) {
        break missingId;
      }

      id = R.id.txt_reg_id;
      TextView txtRegId = ViewBindings.findChildViewById(rootView, id);
      if (txtRegId == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityNotifyBinding((LinearLayout) rootView, txtPushMessage, txtRegId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
