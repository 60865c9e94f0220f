/*
 * Binds the bottomsheet_list_of_object layout, whose RelativeLayout root holds an action row, a
 * filter EditText, a title, a Lottie loading animation and one RecyclerView. inflate creates the
 * views and bind collects the six children in order. bind returns an instance only after each one
 * is found and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrivio.cis.R;

public final class BottomsheetListOfObjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageButton btnCancelTagList;

  @NonNull
  public final EditText editTextFilterList;

  @NonNull
  public final TextView listTitleTxt;

  /**
   * Comes from the com.airbnb.lottie library and is stored here like any other child, with no
   * animation state touched during binding.
   */
  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final RecyclerView recyclerViewListItem;

  private BottomsheetListOfObjectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ImageButton btnCancelTagList,
      @NonNull EditText editTextFilterList, @NonNull TextView listTitleTxt,
      @NonNull LottieAnimationView loadingAnimationView,
      @NonNull RecyclerView recyclerViewListItem) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.btnCancelTagList = btnCancelTagList;
    this.editTextFilterList = editTextFilterList;
    this.listTitleTxt = listTitleTxt;
    this.loadingAnimationView = loadingAnimationView;
    this.recyclerViewListItem = recyclerViewListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetListOfObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attach and no parent-derived layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetListOfObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's root, which bind needs. Attaching, when
    // requested, happens separately through addView.
    View root = inflater.inflate(R.layout.bottomsheet_list_of_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetListOfObjectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block skips the constructor, and id then names the child that was not
    // found.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.btnCancelTagList;
      ImageButton btnCancelTagList = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTagList == null) {
        break missingId;
      }

      id = R.id.editTextFilterList;
      EditText editTextFilterList = ViewBindings.findChildViewById(rootView, id);
      if (editTextFilterList == null) {
        break missingId;
      }

      id = R.id.listTitleTxt;
      TextView listTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (listTitleTxt == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.recyclerViewListItem;
      RecyclerView recyclerViewListItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListItem == null) {
        break missingId;
      }

      // The RelativeLayout cast matches the layout's top element; a view of another type fails
      // here with ClassCastException.
      return new BottomsheetListOfObjectBinding((RelativeLayout) rootView, actionLayout,
          btnCancelTagList, editTextFilterList, listTitleTxt, loadingAnimationView,
          recyclerViewListItem);
    }
    // Produces the readable resource name for the failed ID so the exception text points at the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
