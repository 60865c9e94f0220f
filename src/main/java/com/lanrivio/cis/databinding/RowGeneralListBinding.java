/*
 * Binds a list row that pairs an ImageButton with a text label inside a ConstraintLayout root. The
 * inflate overloads inflate R.layout.row_general_list and pass the root to bind. bind checks the
 * button first and then the label, and throws NullPointerException with the first missing resource
 * name.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class RowGeneralListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton doCheck;

  @NonNull
  public final TextView listItemRowTxt;

  private RowGeneralListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton doCheck,
      @NonNull TextView listItemRowTxt) {
    this.rootView = rootView;
    this.doCheck = doCheck;
    this.listItemRowTxt = listItemRowTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGeneralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to addView below, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_general_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only list_item_row_txt is absent, doCheck is found, id becomes
   * R.id.list_item_row_txt, the break fires, and the message names that ID.
   */
  @NonNull
  public static RowGeneralListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doCheck;
      ImageButton doCheck = ViewBindings.findChildViewById(rootView, id);
      if (doCheck == null) {
        break missingId;
      }

      id = R.id.list_item_row_txt;
      TextView listItemRowTxt = ViewBindings.findChildViewById(rootView, id);
      if (listItemRowTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the row root is not a ConstraintLayout.
      return new RowGeneralListBinding((ConstraintLayout) rootView, doCheck, listItemRowTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
