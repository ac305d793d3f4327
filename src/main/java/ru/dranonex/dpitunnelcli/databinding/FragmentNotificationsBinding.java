/*
 * Wraps the notifications fragment layout, which needs a single TextView under a ConstraintLayout
 * root; inflate builds the tree, and bind looks up the text view and returns the binding.
 */
package ru.dranonex.dpitunnelcli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dranonex.dpitunnelcli.R;

@SuppressWarnings("checkstyle:Indentation")
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textNotifications;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textNotifications) {
    this.rootView = rootView;
    this.textNotifications = textNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block or id variable is needed; the id constant is
    // used directly in both the lookup and the error.
    TextView textNotifications = ViewBindings.findChildViewById(rootView, R.id.text_notifications);
    if (textNotifications == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text_notifications);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the TextView was found; the root cast throws ClassCastException if the
    // layout root is not a ConstraintLayout.
    return new FragmentNotificationsBinding((ConstraintLayout) rootView, textNotifications);
  }
}
