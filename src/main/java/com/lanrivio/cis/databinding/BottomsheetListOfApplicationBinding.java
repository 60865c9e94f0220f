/*
 * Binds the bottomsheet_list_of_application layout, a CoordinatorLayout holding three buttons,
 * three text views and two RecyclerViews. inflate creates the tree and defers to bind, which
 * resolves the eight children in a fixed order and builds the instance only when all are present.
 * The first absent ID is turned into its resource name and thrown as a NullPointerException, so a
 * caller never receives a partly filled binding.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class BottomsheetListOfApplicationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the cast in bind guarantees it is the CoordinatorLayout
   * that was passed in.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by the same R.id.btnCancelTagList that BottomsheetListOfObjectBinding types as an
   * ImageButton; each lookup searches only under its own root, so the two layouts resolve the ID
   * independently.
   */
  @NonNull
  public final Button btnCancelTagList;

  @NonNull
  public final Button btnEditTagList;

  @NonNull
  public final Button btnSaveTagList;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView listTitleTxt;

  @NonNull
  public final TextView otherModuleTitle;

  @NonNull
  public final RecyclerView recyclerViewListItemFavorite;

  @NonNull
  public final RecyclerView recyclerViewListItemOtherModule;

  /**
   * Reached only from bind, after each of the eight lookups has returned a non-null view.
   */
  private BottomsheetListOfApplicationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCancelTagList, @NonNull Button btnEditTagList,
      @NonNull Button btnSaveTagList, @NonNull TextView guideText, @NonNull TextView listTitleTxt,
      @NonNull TextView otherModuleTitle, @NonNull RecyclerView recyclerViewListItemFavorite,
      @NonNull RecyclerView recyclerViewListItemOtherModule) {
    this.rootView = rootView;
    this.btnCancelTagList = btnCancelTagList;
    this.btnEditTagList = btnEditTagList;
    this.btnSaveTagList = btnSaveTagList;
    this.guideText = guideText;
    this.listTitleTxt = listTitleTxt;
    this.otherModuleTitle = otherModuleTitle;
    this.recyclerViewListItemFavorite = recyclerViewListItemFavorite;
    this.recyclerViewListItemOtherModule = recyclerViewListItemOtherModule;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetListOfApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is built without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetListOfApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root rather than
    // the parent, which a true attach flag would have returned.
    View root = inflater.inflate(R.layout.bottomsheet_list_of_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetListOfApplicationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in declaration order, so when several children are absent only the earliest one,
    // btnCancelTagList first, appears in the exception.
    missingId: {
      id = R.id.btnCancelTagList;
      Button btnCancelTagList = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTagList == null) {
        break missingId;
      }

      id = R.id.btnEditTagList;
      Button btnEditTagList = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTagList == null) {
        break missingId;
      }

      id = R.id.btnSaveTagList;
      Button btnSaveTagList = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTagList == null) {
        break missingId;
      }

      id = R.id.guideText;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.listTitleTxt;
      TextView listTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (listTitleTxt == null) {
        break missingId;
      }

      id = R.id.other_module_title;
      TextView otherModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherModuleTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewListItemFavorite;
      RecyclerView recyclerViewListItemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListItemFavorite == null) {
        break missingId;
      }

      id = R.id.recyclerViewListItemOtherModule;
      RecyclerView recyclerViewListItemOtherModule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListItemOtherModule == null) {
        break missingId;
      }

      // Passing a view that is not a CoordinatorLayout fails with ClassCastException at this cast.
      return new BottomsheetListOfApplicationBinding((CoordinatorLayout) rootView, btnCancelTagList,
          btnEditTagList, btnSaveTagList, guideText, listTitleTxt, otherModuleTitle,
          recyclerViewListItemFavorite, recyclerViewListItemOtherModule);
    }
    // id still holds the value set just before the failed lookup, so the name matches the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
