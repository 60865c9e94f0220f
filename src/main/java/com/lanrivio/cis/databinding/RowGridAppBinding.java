/*
 * Binds one grid cell: two ImageViews, editedIcon and imgAppIcon, and a TextView under a
 * LinearLayout root. inflate builds the cell from R.layout.row_grid_app and hands it to bind. bind
 * looks the three children up in that order and either builds the binding or throws
 * NullPointerException naming the first missing ID.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class RowGridAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editedIcon;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final TextView txtMaterialNameAllOrder;

  private RowGridAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView editedIcon,
      @NonNull ImageView imgAppIcon, @NonNull TextView txtMaterialNameAllOrder) {
    this.rootView = rootView;
    this.editedIcon = editedIcon;
    this.imgAppIcon = imgAppIcon;
    this.txtMaterialNameAllOrder = txtMaterialNameAllOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGridAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the cell layout params for that parent
    // without adding it. The cell is added only when attachToParent is true, and parent must then
    // not be null.
    View root = inflater.inflate(R.layout.row_grid_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup leaves the block with id still set to the view being sought, so the message
   * after the block can resolve its name. If all three views are missing, only editedIcon is
   * reported.
   */
  @NonNull
  public static RowGridAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editedIcon;
      ImageView editedIcon = ViewBindings.findChildViewById(rootView, id);
      if (editedIcon == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.txtMaterialNameAllOrder;
      TextView txtMaterialNameAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterialNameAllOrder == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new RowGridAppBinding((LinearLayout) rootView, editedIcon, imgAppIcon,
          txtMaterialNameAllOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
