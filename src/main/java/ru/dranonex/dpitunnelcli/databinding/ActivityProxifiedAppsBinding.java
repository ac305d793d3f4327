/*
 * Binds the proxified-apps screen layout: a check-all button, a recycler list, and a toolbar
 * inside its app bar, all under a ConstraintLayout root. inflate builds the tree from the layout
 * resource and hands its root to bind, and bind can also be called directly on a tree that is
 * already inflated. bind fails with a NullPointerException naming the first absent view, so a
 * successfully built instance has every public field non-null.
 */
package ru.dranonex.dpitunnelcli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.dranonex.dpitunnelcli.R;

@SuppressWarnings("checkstyle:Indentation")
public final class ActivityProxifiedAppsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton proxifiedAppsCheckAll;

  @NonNull
  public final RecyclerView proxifiedAppsRecycler;

  @NonNull
  public final MaterialToolbar proxifiedAppsToolbar;

  @NonNull
  public final AppBarLayout proxifiedAppsToolbarLayout;

  private ActivityProxifiedAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton proxifiedAppsCheckAll,
      @NonNull RecyclerView proxifiedAppsRecycler,
      @NonNull MaterialToolbar proxifiedAppsToolbar,
      @NonNull AppBarLayout proxifiedAppsToolbarLayout) {
    this.rootView = rootView;
    this.proxifiedAppsCheckAll = proxifiedAppsCheckAll;
    this.proxifiedAppsRecycler = proxifiedAppsRecycler;
    this.proxifiedAppsToolbar = proxifiedAppsToolbar;
    this.proxifiedAppsToolbarLayout = proxifiedAppsToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxifiedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root is detached and has no layout params taken from a
    // container, so the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxifiedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that attaching stays under this method's control;
    // when attachToParent is true and parent is null, parent.addView throws.
    View root = inflater.inflate(R.layout.activity_proxified_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxifiedAppsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error
    int id;
    // Order is check-all, recycler, toolbar, toolbar layout. A layout missing both the recycler
    // and the toolbar reports proxified_apps_recycler, because the block is left at the first
    // failing lookup.
    missingId: {
      id = R.id.proxified_apps_check_all;
      MaterialButton proxifiedAppsCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (proxifiedAppsCheckAll == null) {
        break missingId;
      }

      id = R.id.proxified_apps_recycler;
      RecyclerView proxifiedAppsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (proxifiedAppsRecycler == null) {
        break missingId;
      }

      id = R.id.proxified_apps_toolbar;
      MaterialToolbar proxifiedAppsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (proxifiedAppsToolbar == null) {
        break missingId;
      }

      id = R.id.proxified_apps_toolbar_layout;
      AppBarLayout proxifiedAppsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (proxifiedAppsToolbarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after all four children were found.
      return new ActivityProxifiedAppsBinding((ConstraintLayout) rootView,
          proxifiedAppsCheckAll, proxifiedAppsRecycler, proxifiedAppsToolbar,
          proxifiedAppsToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
