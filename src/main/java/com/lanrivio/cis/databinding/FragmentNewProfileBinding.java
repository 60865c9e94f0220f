/*
 * Binds the new profile layout, which has one required child, an AppBarLayout, under a
 * ConstraintLayout root. The inflate overloads inflate R.layout.fragment_new_profile and pass the
 * root to bind. bind either returns a binding holding both views or throws NullPointerException
 * naming the missing ID.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrivio.cis.R;

public final class FragmentNewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutModern;

  private FragmentNewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutModern) {
    this.rootView = rootView;
    this.appBarLayoutModern = appBarLayoutModern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the thrown message can only name appBarLayoutModern. The root cast fails
   * with ClassCastException for a non-ConstraintLayout view.
   */
  @NonNull
  public static FragmentNewProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayoutModern;
      AppBarLayout appBarLayoutModern = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutModern == null) {
        break missingId;
      }

      return new FragmentNewProfileBinding((ConstraintLayout) rootView, appBarLayoutModern);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
