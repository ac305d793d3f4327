/*
 * Inflates or wraps the custom IPs screen layout and exposes its root ConstraintLayout plus four
 * required child views as final fields. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. It either builds the binding or throws, naming the first view it
 * could not find.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.dranonex.dpitunnelcli.R;

public final class ActivityCustomIpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton customIpsFab;

  @NonNull
  public final RecyclerView customIpsRecycler;

  @NonNull
  public final MaterialToolbar customIpsToolbar;

  @NonNull
  public final AppBarLayout customIpsToolbarLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityCustomIpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton customIpsFab, @NonNull RecyclerView customIpsRecycler,
      @NonNull MaterialToolbar customIpsToolbar, @NonNull AppBarLayout customIpsToolbarLayout) {
    this.rootView = rootView;
    this.customIpsFab = customIpsFab;
    this.customIpsRecycler = customIpsRecycler;
    this.customIpsToolbar = customIpsToolbar;
    this.customIpsToolbarLayout = customIpsToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomIpsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout is inflated detached, and no parent layout
    // params are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomIpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent. This
    // matters because bind casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_custom_ips, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomIpsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out to the exception below, so reaching the return means all four
    // views were found.
    missingId: {
      id = R.id.custom_ips_fab;
      FloatingActionButton customIpsFab = ViewBindings.findChildViewById(rootView, id);
      if (customIpsFab == null) {
        break missingId;
      }

      id = R.id.custom_ips_recycler;
      RecyclerView customIpsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (customIpsRecycler == null) {
        break missingId;
      }

      id = R.id.custom_ips_toolbar;
      MaterialToolbar customIpsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customIpsToolbar == null) {
        break missingId;
      }

      id = R.id.custom_ips_toolbar_layout;
      AppBarLayout customIpsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (customIpsToolbarLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityCustomIpsBinding((ConstraintLayout) rootView, customIpsFab,
          customIpsRecycler, customIpsToolbar, customIpsToolbarLayout);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
