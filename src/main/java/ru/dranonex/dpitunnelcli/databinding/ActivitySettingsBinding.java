/*
 * Holds typed references for the settings screen layout: a fragment container plus a toolbar and
 * its app bar, under a ConstraintLayout root. The inflate overloads create the tree and delegate
 * to bind. bind resolves each child by id and constructs the binding only when all three are
 * present.
 */
package ru.dranonex.dpitunnelcli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.dranonex.dpitunnelcli.R;

@SuppressWarnings("checkstyle:Indentation")
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Host view for a fragment; this class only finds it, and nothing here adds a fragment to it.
   */
  @NonNull
  public final FragmentContainerView settingsFragmentContainer;

  @NonNull
  public final MaterialToolbar settingsToolbar;

  @NonNull
  public final AppBarLayout settingsToolbarLayout;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView settingsFragmentContainer,
      @NonNull MaterialToolbar settingsToolbar, @NonNull AppBarLayout settingsToolbarLayout) {
    this.rootView = rootView;
    this.settingsFragmentContainer = settingsFragmentContainer;
    this.settingsToolbar = settingsToolbar;
    this.settingsToolbarLayout = settingsToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): without a parent, the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching happens after inflation and uses the layout params the inflater derived from
    // parent. The root therefore ends up added to parent with those params, as it would if the
    // inflater had attached it itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error
    int id;
    // If settings_fragment_container and settings_toolbar_layout are both missing, the error names
    // settings_fragment_container, because it is checked first and the block is left at once.
    missingId: {
      id = R.id.settings_fragment_container;
      FragmentContainerView settingsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      MaterialToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.settings_toolbar_layout;
      AppBarLayout settingsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarLayout == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((ConstraintLayout) rootView, settingsFragmentContainer,
          settingsToolbar, settingsToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
