/*
 * Binds the fragment_grid_app layout: a FrameLayout root with one RecyclerView and a BottomBar.
 * inflate creates the tree and calls bind, which requires both children and then builds the
 * instance, or throws a NullPointerException naming whichever ID is missing first.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.roughike.bottombar.BottomBar;
import com.lanrivio.cis.R;

public final class FragmentGridAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The capitalised field name matches the layout ID GVLayoutAppLauncher as written.
   */
  @NonNull
  public final RecyclerView GVLayoutAppLauncher;

  /**
   * Comes from the com.roughike.bottombar library and is found by ID like any framework view.
   */
  @NonNull
  public final BottomBar bottomBarHome;

  private FragmentGridAppBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView GVLayoutAppLauncher, @NonNull BottomBar bottomBarHome) {
    this.rootView = rootView;
    this.GVLayoutAppLauncher = GVLayoutAppLauncher;
    this.bottomBarHome = bottomBarHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the FrameLayout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_grid_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.GVLayoutAppLauncher;
      RecyclerView GVLayoutAppLauncher = ViewBindings.findChildViewById(rootView, id);
      if (GVLayoutAppLauncher == null) {
        break missingId;
      }

      id = R.id.bottomBarHome;
      BottomBar bottomBarHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarHome == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; both children are already known
      // to be non-null here.
      return new FragmentGridAppBinding((FrameLayout) rootView, GVLayoutAppLauncher,
          bottomBarHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
