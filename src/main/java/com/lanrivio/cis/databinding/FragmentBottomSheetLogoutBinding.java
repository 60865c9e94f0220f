/*
 * Binds the fragment_bottom_sheet_logout layout, a LinearLayout root with a title, two buttons and
 * two inner LinearLayouts. inflate builds the tree, can add it to a parent, and delegates to bind.
 * bind finds the five children in order and either returns a complete instance or throws naming
 * the first missing ID.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

/**
 * Every public field is final and set once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public final class FragmentBottomSheetLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomTidak;

  @NonNull
  public final Button btnBottomYes;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout layoutButtonLogout;

  @NonNull
  public final TextView titleLogout;

  private FragmentBottomSheetLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottomTidak, @NonNull Button btnBottomYes,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout layoutButtonLogout,
      @NonNull TextView titleLogout) {
    this.rootView = rootView;
    this.btnBottomTidak = btnBottomTidak;
    this.btnBottomYes = btnBottomYes;
    this.buttonLayout = buttonLayout;
    this.layoutButtonLogout = layoutButtonLogout;
    this.titleLogout = titleLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root; addView below
    // performs the attach only on request.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetLogoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If both buttons were missing, only btnBottomTidak would be named, because it is checked
    // first and the block is left at once.
    missingId: {
      id = R.id.btnBottomTidak;
      Button btnBottomTidak = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomTidak == null) {
        break missingId;
      }

      id = R.id.btnBottomYes;
      Button btnBottomYes = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomYes == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.layout_buttonLogout;
      LinearLayout layoutButtonLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonLogout == null) {
        break missingId;
      }

      id = R.id.titleLogout;
      TextView titleLogout = ViewBindings.findChildViewById(rootView, id);
      if (titleLogout == null) {
        break missingId;
      }

      // Requires the view given to bind to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentBottomSheetLogoutBinding((LinearLayout) rootView, btnBottomTidak,
          btnBottomYes, buttonLayout, layoutButtonLogout, titleLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
