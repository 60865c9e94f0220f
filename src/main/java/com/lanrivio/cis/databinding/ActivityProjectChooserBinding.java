/*
 * Wraps the activity_project_chooser layout: an offline image, a list view, a circular progress
 * bar and a pull-to-refresh container under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind resolves the four children in a fixed order and either returns a binding whose fields
 * are all non-null or throws, naming the first child it could not find. Callers then use the
 * fields directly; the class itself neither changes visibility nor sets any view state.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class ActivityProjectChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewOffline;

  @NonNull
  public final ListView listViewProjectSearchOnType;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final SwipeRefreshLayout projectListSwipeRefreshLayout;

  /**
   * Called only from bind, so a caller holding an instance can rely on each field being non-null.
   */
  private ActivityProjectChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewOffline, @NonNull ListView listViewProjectSearchOnType,
      @NonNull ProgressBar progressBarCyclic,
      @NonNull SwipeRefreshLayout projectListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.imageViewOffline = imageViewOffline;
    this.listViewProjectSearchOnType = listViewProjectSearchOnType;
    this.progressBarCyclic = progressBarCyclic;
    this.projectListSwipeRefreshLayout = projectListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, attaches by hand when asked, then binds. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityProjectChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectChooserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order decides the error: imageViewOffline is checked first, so a layout missing both it and
    // progressBar_cyclic reports imageViewOffline.
    missingId: {
      id = R.id.imageViewOffline;
      ImageView imageViewOffline = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOffline == null) {
        break missingId;
      }

      id = R.id.listViewProjectSearchOnType;
      ListView listViewProjectSearchOnType = ViewBindings.findChildViewById(rootView, id);
      if (listViewProjectSearchOnType == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.projectListSwipeRefreshLayout;
      SwipeRefreshLayout projectListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectListSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ActivityProjectChooserBinding((ConstraintLayout) rootView, imageViewOffline,
          listViewProjectSearchOnType, progressBarCyclic, projectListSwipeRefreshLayout);
    }
    // getResourceName gives the full resource name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
