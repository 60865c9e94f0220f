/*
 * Wraps the activity_login layout in a typed holder that exposes its RelativeLayout root and
 * fifteen child views as final fields. The two inflate overloads create the view tree and pass its
 * root to bind. bind resolves each child by ID in a fixed sequence and only then calls the private
 * constructor, so no holder can exist with a missing view. Callers reach the tree through getRoot
 * and the public fields, and nothing is looked up again after bind returns.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountTextTitle;

  @NonNull
  public final TextView errorLoginText;

  @NonNull
  public final RelativeLayout headerLayout;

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
   * One of two ProgressBar fields. It is bound from R.id.progressBar while loginProgress comes
   * from R.id.login_progress, and a view carries one ID, so the two refer to separate views.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The generic lookup result is assigned to a SearchableSpinner variable in bind, so the view
   * with this ID must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SearchableSpinner spinnerUrl;

  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final TextInputLayout txtInputLayoutNik;

  @NonNull
  public final TextInputLayout txtInputLayoutPassword;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountTextTitle, @NonNull TextView errorLoginText,
      @NonNull RelativeLayout headerLayout, @NonNull ScrollView loginForm,
      @NonNull ProgressBar loginProgress, @NonNull ImageView logoToolbar, @NonNull EditText nik,
      @NonNull Button nikSignInButton, @NonNull EditText password, @NonNull ImageView peopleIcon,
      @NonNull ProgressBar progressBar, @NonNull SearchableSpinner spinnerUrl,
      @NonNull ImageView titleLogo, @NonNull TextInputLayout txtInputLayoutNik,
      @NonNull TextInputLayout txtInputLayoutPassword) {
    // Only bind calls this, after it has checked every argument for null; that check is what backs
    // the NonNull marks on the fields.
    this.rootView = rootView;
    this.accountTextTitle = accountTextTitle;
    this.errorLoginText = errorLoginText;
    this.headerLayout = headerLayout;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.logoToolbar = logoToolbar;
    this.nik = nik;
    this.nikSignInButton = nikSignInButton;
    this.password = password;
    this.peopleIcon = peopleIcon;
    this.progressBar = progressBar;
    this.spinnerUrl = spinnerUrl;
    this.titleLogo = titleLogo;
    this.txtInputLayoutNik = txtInputLayoutNik;
    this.txtInputLayoutPassword = txtInputLayoutPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes get no parent to resolve
    // against, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; the parent, if given, only supplies layout
    // parameters. attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every step stores the ID in id before its lookup. So when a break leaves this labeled block,
    // id still holds the ID that failed, and the code after the block names it.
    missingId: {
      // The order of these steps fixes which view is reported. For example, with both nik and
      // password absent, the nik lookup breaks first and only R.id.nik is named.
      id = R.id.accountTextTitle;
      TextView accountTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTextTitle == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerUrl;
      SearchableSpinner spinnerUrl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUrl == null) {
        break missingId;
      }

      id = R.id.title_logo;
      ImageView titleLogo = ViewBindings.findChildViewById(rootView, id);
      if (titleLogo == null) {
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

      // Reached only after all fifteen lookups succeed. The root is cast to RelativeLayout, so a
      // different root type throws ClassCastException instead of the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, accountTextTitle, errorLoginText,
          headerLayout, loginForm, loginProgress, logoToolbar, nik, nikSignInButton, password,
          peopleIcon, progressBar, spinnerUrl, titleLogo, txtInputLayoutNik,
          txtInputLayoutPassword);
    }
    // getResourceName returns the package:type/entry form, giving a message such as "Missing
    // required view with ID: <package>:id/nik".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
