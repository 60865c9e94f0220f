/*
 * Binds the cart_update_count layout: a RelativeLayout root with two nested RelativeLayouts and a
 * Button used for a count. inflate and bind follow the same order as the other bindings. The
 * layout is built, optionally added to a parent, and then the three children are resolved before
 * the instance is created.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class CartUpdateCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutApproval;

  @NonNull
  public final RelativeLayout layoutNotification;

  /**
   * Typed as a Button, so the count it shows is set through the Button's text methods.
   */
  @NonNull
  public final Button notifCount;

  private CartUpdateCountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutApproval, @NonNull RelativeLayout layoutNotification,
      @NonNull Button notifCount) {
    this.rootView = rootView;
    this.layoutApproval = layoutApproval;
    this.layoutNotification = layoutNotification;
    this.notifCount = notifCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartUpdateCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartUpdateCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which the
    // RelativeLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.cart_update_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartUpdateCountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // With only three children, the possible reported names are layout_approval,
    // layout_notification and notif_count, checked in that order.
    missingId: {
      id = R.id.layout_approval;
      RelativeLayout layoutApproval = ViewBindings.findChildViewById(rootView, id);
      if (layoutApproval == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      RelativeLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.notif_count;
      Button notifCount = ViewBindings.findChildViewById(rootView, id);
      if (notifCount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast requires a RelativeLayout.
      return new CartUpdateCountBinding((RelativeLayout) rootView, layoutApproval,
          layoutNotification, notifCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
