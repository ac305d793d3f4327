/*
 * Binds one profile list item, whose root MaterialCardView holds a title and an options image
 * button. The inflate overloads create the item and delegate to bind. bind casts the root into the
 * card field, then finds the two children by id and stops at the first missing one.
 */
package ru.dranonex.dpitunnelcli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.dranonex.dpitunnelcli.R;

@SuppressWarnings("checkstyle:Indentation")
public final class ViewHolderProfileItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root itself under a second name; since the private constructor is called only from bind
   * with the same cast root, this field and rootView always refer to one card.
   */
  @NonNull
  public final MaterialCardView viewHolderProfileCard;

  @NonNull
  public final ImageButton viewHolderProfileOptions;

  @NonNull
  public final TextView viewHolderProfileTitle;

  private ViewHolderProfileItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView viewHolderProfileCard,
      @NonNull ImageButton viewHolderProfileOptions, @NonNull TextView viewHolderProfileTitle) {
    this.rootView = rootView;
    this.viewHolderProfileCard = viewHolderProfileCard;
    this.viewHolderProfileOptions = viewHolderProfileOptions;
    this.viewHolderProfileTitle = viewHolderProfileTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProfileItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error
    int id;
    missingId: {
      // Cast first: a root of another type fails with ClassCastException before either child is
      // looked up.
      MaterialCardView viewHolderProfileCard = (MaterialCardView) rootView;

      // Options is checked before the title, so a layout missing both reports
      // view_holder_profile_options.
      id = R.id.view_holder_profile_options;
      ImageButton viewHolderProfileOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderProfileOptions == null) {
        break missingId;
      }

      id = R.id.view_holder_profile_title;
      TextView viewHolderProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderProfileTitle == null) {
        break missingId;
      }

      return new ViewHolderProfileItemBinding((MaterialCardView) rootView, viewHolderProfileCard,
          viewHolderProfileOptions, viewHolderProfileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
