/*
 * Holds typed references to the home screen's views so callers can reach them without repeated
 * lookups. The inflate overloads inflate R.layout.fragment_home and hand the root to bind, and
 * bind is the only place an instance is built. bind finds six required children, wraps the app bar
 * child in AppBarMainModernBinding, and throws if any child is missing. Every field is final and
 * set once.
 */
package com.lanrivio.cis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.cis.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view: bind passes the found child to
   * AppBarMainModernBinding.bind before the remaining lookups run.
   */
  @NonNull
  public final AppBarMainModernBinding appBarMainLayout;

  @NonNull
  public final CardView menuCardView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final ScrollView scrollViewMenu;

  @NonNull
  public final TextView titleNews;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarMainModernBinding appBarMainLayout, @NonNull CardView menuCardView,
      @NonNull RecyclerView menuRecyclerView, @NonNull RecyclerView newsRecyclerView,
      @NonNull ScrollView scrollViewMenu, @NonNull TextView titleNews) {
    this.rootView = rootView;
    this.appBarMainLayout = appBarMainLayout;
    this.menuCardView = menuCardView;
    this.menuRecyclerView = menuRecyclerView;
    this.newsRecyclerView = newsRecyclerView;
    this.scrollViewMenu = scrollViewMenu;
    this.titleNews = titleNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root gets layout params suited to it; attaching
   * happens separately through addView. If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and leaves the labeled block at the first one that is
   * missing. id always holds the ID last tried, so the message names exactly that view. For
   * example, if menu_card_view is absent, the app bar passes, id becomes R.id.menu_card_view, and
   * the exception names that resource.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_main_layout;
      View appBarMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarMainLayout == null) {
        break missingId;
      }
      AppBarMainModernBinding binding_appBarMainLayout = AppBarMainModernBinding.bind(appBarMainLayout);

      id = R.id.menu_card_view;
      CardView menuCardView = ViewBindings.findChildViewById(rootView, id);
      if (menuCardView == null) {
        break missingId;
      }

      id = R.id.menu_recycler_view;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.news_recycler_view;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view_menu;
      ScrollView scrollViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMenu == null) {
        break missingId;
      }

      id = R.id.title_news;
      TextView titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_appBarMainLayout,
          menuCardView, menuRecyclerView, newsRecyclerView, scrollViewMenu, titleNews);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
