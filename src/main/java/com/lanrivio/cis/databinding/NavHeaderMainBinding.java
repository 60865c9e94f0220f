/*
 * Binds the navigation header's views: a version text, an email text, a profile image and a user
 * name text inside a LinearLayout root. inflate builds the view from R.layout.nav_header_main, and
 * bind looks up the four children in a fixed order. bind returns a binding holding all of them or
 * throws for the first missing one.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersionCodeTxt;

  @NonNull
  public final TextView emailProfileTxt;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final TextView userNameProfileTxt;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersionCodeTxt,
      @NonNull TextView emailProfileTxt, @NonNull ImageView imageProfile,
      @NonNull TextView userNameProfileTxt) {
    this.rootView = rootView;
    this.appVersionCodeTxt = appVersionCodeTxt;
    this.emailProfileTxt = emailProfileTxt;
    this.imageProfile = imageProfile;
    this.userNameProfileTxt = userNameProfileTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root matching layout params without adding it.
    // Attaching is done by addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order sets which ID the error names. If both emailProfileTxt and userNameProfileTxt
   * are missing, id is R.id.emailProfileTxt at the break, so only that name appears.
   */
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appVersionCodeTxt;
      TextView appVersionCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (appVersionCodeTxt == null) {
        break missingId;
      }

      id = R.id.emailProfileTxt;
      TextView emailProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailProfileTxt == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.userNameProfileTxt;
      TextView userNameProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameProfileTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, appVersionCodeTxt, emailProfileTxt,
          imageProfile, userNameProfileTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
