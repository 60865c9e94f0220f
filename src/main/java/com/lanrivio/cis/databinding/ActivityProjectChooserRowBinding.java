/*
 * Wraps one project-chooser row, a RelativeLayout holding two text views, txtViewKodeProject and
 * txtViewNamaProject. inflate builds the row and hands it to bind. bind checks both text views in
 * order and returns an instance holding them, or throws, naming the first absent one.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class ActivityProjectChooserRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtViewKodeProject;

  @NonNull
  public final TextView txtViewNamaProject;

  private ActivityProjectChooserRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtViewKodeProject, @NonNull TextView txtViewNamaProject) {
    this.rootView = rootView;
    this.txtViewKodeProject = txtViewKodeProject;
    this.txtViewNamaProject = txtViewNamaProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectChooserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a list parent and attachToParent false, the row takes layout params from the parent but
   * is left unattached. Passing true requires a non-null parent.
   */
  @NonNull
  public static ActivityProjectChooserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_chooser_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectChooserRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so the message names the view that failed. If
    // txtViewKodeProject is missing, txtViewNamaProject is never searched.
    missingId: {
      id = R.id.txtViewKodeProject;
      TextView txtViewKodeProject = ViewBindings.findChildViewById(rootView, id);
      if (txtViewKodeProject == null) {
        break missingId;
      }

      id = R.id.txtViewNamaProject;
      TextView txtViewNamaProject = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNamaProject == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityProjectChooserRowBinding((RelativeLayout) rootView, txtViewKodeProject,
          txtViewNamaProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
