/*
 * Binds the profiles list layout: a floating add button and a recycler under a ConstraintLayout
 * root. Either inflate overload builds the tree and calls bind, which requires both children by
 * id. The result exposes them as final, non-null fields.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.dranonex.dpitunnelcli.R;

@SuppressWarnings("checkstyle:Indentation")
public final class FragmentProfilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once bind succeeds, so listeners can be set on it without a null check.
   */
  @NonNull
  public final FloatingActionButton profilesAddProfileButton;

  @NonNull
  public final RecyclerView profilesRecycler;

  private FragmentProfilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton profilesAddProfileButton,
      @NonNull RecyclerView profilesRecycler) {
    this.rootView = rootView;
    this.profilesAddProfileButton = profilesAddProfileButton;
    this.profilesRecycler = profilesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same bind path serves both cases. The manual addView
    // follows only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error
    int id;
    // The add button is looked up first, so a layout missing both views reports
    // profiles_add_profile_button; the recycler id is reported only when the button exists.
    missingId: {
      id = R.id.profiles_add_profile_button;
      FloatingActionButton profilesAddProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (profilesAddProfileButton == null) {
        break missingId;
      }

      id = R.id.profiles_recycler;
      RecyclerView profilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profilesRecycler == null) {
        break missingId;
      }

      return new FragmentProfilesBinding((ConstraintLayout) rootView, profilesAddProfileButton,
          profilesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
