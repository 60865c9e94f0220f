/*
 * Wraps the activity_login_modern layout in a typed holder with a RelativeLayout root and fifteen
 * child views. Compared with ActivityLoginBinding, it has no accountTextTitle, titleLogo or
 * progressBar, and adds iconServer, layoutServer and linearLayoutSpinner. The inflate overloads
 * build the tree and defer to bind, which checks each ID in order and constructs the holder only
 * when none is missing. After that the fields are fixed, so the holder stays tied to the one view
 * tree it was bound from.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.lanrivio.cis.R;

public final class ActivityLoginModernBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorLoginText;

  /**
   * headerLayout and layoutServer share the root's RelativeLayout type but are found by ID lookup
   * below the root, so they are separate views from rootView.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconServer;

  @NonNull
  public final RelativeLayout layoutServer;

  @NonNull
  public final LinearLayout linearLayoutSpinner;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ImageView logoToolbar;

  @NonNull
  public final EditText nik;

  @NonNull
  public final Button nikSignInButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView peopleIcon;

  /**
   * bind assigns the lookup to a SearchableSpinner variable, so the view with R.id.spinnerUrl must
   * be that class or a subclass or a ClassCastException is raised.
   */
  @NonNull
  public final SearchableSpinner spinnerUrl;

  @NonNull
  public final TextInputLayout txtInputLayoutNik;

  @NonNull
  public final TextInputLayout txtInputLayoutPassword;

  /**
   * Reached only from bind once every argument has been found. That is why all fields can be
   * marked NonNull without further checks.
   */
  private ActivityLoginModernBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorLoginText, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView iconServer, @NonNull RelativeLayout layoutServer,
      @NonNull LinearLayout linearLayoutSpinner, @NonNull ScrollView loginForm,
      @NonNull ProgressBar loginProgress, @NonNull ImageView logoToolbar, @NonNull EditText nik,
      @NonNull Button nikSignInButton, @NonNull EditText password, @NonNull ImageView peopleIcon,
      @NonNull SearchableSpinner spinnerUrl, @NonNull TextInputLayout txtInputLayoutNik,
      @NonNull TextInputLayout txtInputLayoutPassword) {
    this.rootView = rootView;
    this.errorLoginText = errorLoginText;
    this.headerLayout = headerLayout;
    this.iconServer = iconServer;
    this.layoutServer = layoutServer;
    this.linearLayoutSpinner = linearLayoutSpinner;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.logoToolbar = logoToolbar;
    this.nik = nik;
    this.nikSignInButton = nikSignInButton;
    this.password = password;
    this.peopleIcon = peopleIcon;
    this.spinnerUrl = spinnerUrl;
    this.txtInputLayoutNik = txtInputLayoutNik;
    this.txtInputLayoutPassword = txtInputLayoutPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginModernBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching is done by the explicit addView. That call
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginModernBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Because id is set before each lookup, the value left in id when a break exits this block is
    // the ID of the view that was not found.
    missingId: {
      // The lookups run in this fixed order and stop at the first gap. For example, if both
      // iconServer and spinnerUrl are absent, only R.id.iconServer appears in the message.
      id = R.id.error_login_text;
      TextView errorLoginText = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iconServer;
      ImageView iconServer = ViewBindings.findChildViewById(rootView, id);
      if (iconServer == null) {
        break missingId;
      }

      id = R.id.layoutServer;
      RelativeLayout layoutServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutServer == null) {
        break missingId;
      }

      id = R.id.linearLayoutSpinner;
      LinearLayout linearLayoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSpinner == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.logoToolbar;
      ImageView logoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (logoToolbar == null) {
        break missingId;
      }

      id = R.id.nik;
      EditText nik = ViewBindings.findChildViewById(rootView, id);
      if (nik == null) {
        break missingId;
      }

      id = R.id.nikSignInButton;
      Button nikSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (nikSignInButton == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.people_icon;
      ImageView peopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (peopleIcon == null) {
        break missingId;
      }

      id = R.id.spinnerUrl;
      SearchableSpinner spinnerUrl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUrl == null) {
        break missingId;
      }

      id = R.id.txtInputLayoutNik;
      TextInputLayout txtInputLayoutNik = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutNik == null) {
        break missingId;
      }

      id = R.id.txtInputLayoutPassword;
      TextInputLayout txtInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutPassword == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fifteen lookups succeed. A layout with
      // another root type passes every ID check and then throws ClassCastException here.
      return new ActivityLoginModernBinding((RelativeLayout) rootView, errorLoginText, headerLayout,
          iconServer, layoutServer, linearLayoutSpinner, loginForm, loginProgress, logoToolbar, nik,
          nikSignInButton, password, peopleIcon, spinnerUrl, txtInputLayoutNik,
          txtInputLayoutPassword);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/layoutServer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
