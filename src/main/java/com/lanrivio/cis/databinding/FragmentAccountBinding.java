/*
 * Binds the fragment_account layout, including an included sub-layout that gets its own
 * FragmentNewProfileBinding. inflate creates the tree and hands it to bind. bind resolves the
 * children in order and, when it finds the app_bar_account_layout child, immediately binds that
 * child as a nested binding. Any missing view, top-level or inside the included layout, stops
 * binding with an exception, so a returned instance has both levels fully resolved.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountEmail;

  @NonNull
  public final TextView accountUserName;

  /**
   * Holds a binding object, not a view; its own getRoot gives the included layout's root view.
   */
  @NonNull
  public final FragmentNewProfileBinding appBarAccountLayout;

  @NonNull
  public final TextView appVersionCodeTxt;

  @NonNull
  public final LinearLayout btnAbsensi;

  @NonNull
  public final Button btnLogooutModern;

  @NonNull
  public final RelativeLayout profileCardView;

  @NonNull
  public final ImageView profilePictureAccount;

  /**
   * Receives the nested binding already built, so the constructor only stores references and does
   * no lookups.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountEmail, @NonNull TextView accountUserName,
      @NonNull FragmentNewProfileBinding appBarAccountLayout, @NonNull TextView appVersionCodeTxt,
      @NonNull LinearLayout btnAbsensi, @NonNull Button btnLogooutModern,
      @NonNull RelativeLayout profileCardView, @NonNull ImageView profilePictureAccount) {
    this.rootView = rootView;
    this.accountEmail = accountEmail;
    this.accountUserName = accountUserName;
    this.appBarAccountLayout = appBarAccountLayout;
    this.appVersionCodeTxt = appVersionCodeTxt;
    this.btnAbsensi = btnAbsensi;
    this.btnLogooutModern = btnLogooutModern;
    this.profileCardView = profileCardView;
    this.profilePictureAccount = profilePictureAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so the inflater returns this layout's root, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.account_email;
      TextView accountEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountEmail == null) {
        break missingId;
      }

      id = R.id.account_user_name;
      TextView accountUserName = ViewBindings.findChildViewById(rootView, id);
      if (accountUserName == null) {
        break missingId;
      }

      id = R.id.app_bar_account_layout;
      // Looked up as a plain View because it is the root of an included layout, whose own children
      // are resolved by the nested bind below.
      View appBarAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarAccountLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a child missing inside the included layout is
      // reported by FragmentNewProfileBinding.bind, and later fields such as appVersionCodeTxt are
      // never checked.
      FragmentNewProfileBinding binding_appBarAccountLayout = FragmentNewProfileBinding.bind(appBarAccountLayout);

      id = R.id.appVersionCodeTxt;
      TextView appVersionCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (appVersionCodeTxt == null) {
        break missingId;
      }

      id = R.id.btn_absensi;
      LinearLayout btnAbsensi = ViewBindings.findChildViewById(rootView, id);
      if (btnAbsensi == null) {
        break missingId;
      }

      id = R.id.btnLogooutModern;
      Button btnLogooutModern = ViewBindings.findChildViewById(rootView, id);
      if (btnLogooutModern == null) {
        break missingId;
      }

      id = R.id.profile_card_view;
      RelativeLayout profileCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileCardView == null) {
        break missingId;
      }

      id = R.id.profile_picture_account;
      ImageView profilePictureAccount = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureAccount == null) {
        break missingId;
      }

      // Passes the nested binding in place of the raw included view found above.
      return new FragmentAccountBinding((ConstraintLayout) rootView, accountEmail, accountUserName,
          binding_appBarAccountLayout, appVersionCodeTxt, btnAbsensi, btnLogooutModern,
          profileCardView, profilePictureAccount);
    }
    // Only failures at this level reach here; failures inside the included layout throw from the
    // nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
