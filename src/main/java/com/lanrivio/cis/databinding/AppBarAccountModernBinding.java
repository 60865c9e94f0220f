/*
 * Wraps the app_bar_account_modern layout and holds only its ConstraintLayout root, because the
 * binding exposes no child views. inflate builds the tree and bind wraps it, so there are no
 * lookups and no missing-view error.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.cis.R;

public final class AppBarAccountModernBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AppBarAccountModernBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarAccountModernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarAccountModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_account_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only checks are a null test on the argument, which throws NullPointerException with the
   * message rootView, and the cast, which throws ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static AppBarAccountModernBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppBarAccountModernBinding((ConstraintLayout) rootView);
  }
}
