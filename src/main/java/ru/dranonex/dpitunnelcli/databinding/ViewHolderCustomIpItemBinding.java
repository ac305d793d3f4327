/*
 * Binds one list item layout for a custom IP entry. The root is itself a MaterialCardView and
 * holds domain and IP texts, a divider, and edit and delete buttons. inflate builds the item from
 * its layout resource and optionally adds it to a parent, then bind finds the five children by id
 * in a fixed order. The root card is not searched for; it is cast and stored twice, as rootView
 * and as viewHolderCustomIpCard. A successful bind means every field is non-null.
 */
package ru.dranonex.dpitunnelcli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.dranonex.dpitunnelcli.R;

@SuppressWarnings("checkstyle:Indentation")
public final class ViewHolderCustomIpItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, so anything set on it, such as a click listener, applies to the whole
   * item.
   */
  @NonNull
  public final MaterialCardView viewHolderCustomIpCard;

  @NonNull
  public final MaterialButton viewHolderCustomIpDelete;

  /**
   * Typed as plain View, so the layout may use any view class for the divider and the lookup still
   * succeeds.
   */
  @NonNull
  public final View viewHolderCustomIpDivider;

  @NonNull
  public final TextView viewHolderCustomIpDomain;

  @NonNull
  public final MaterialButton viewHolderCustomIpEdit;

  @NonNull
  public final TextView viewHolderCustomIpIp;

  private ViewHolderCustomIpItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView viewHolderCustomIpCard,
      @NonNull MaterialButton viewHolderCustomIpDelete, @NonNull View viewHolderCustomIpDivider,
      @NonNull TextView viewHolderCustomIpDomain, @NonNull MaterialButton viewHolderCustomIpEdit,
      @NonNull TextView viewHolderCustomIpIp) {
    this.rootView = rootView;
    this.viewHolderCustomIpCard = viewHolderCustomIpCard;
    this.viewHolderCustomIpDelete = viewHolderCustomIpDelete;
    this.viewHolderCustomIpDivider = viewHolderCustomIpDivider;
    this.viewHolderCustomIpDomain = viewHolderCustomIpDomain;
    this.viewHolderCustomIpEdit = viewHolderCustomIpEdit;
    this.viewHolderCustomIpIp = viewHolderCustomIpIp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCustomIpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCustomIpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params. Attaching is done below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_holder_custom_ip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCustomIpItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before a missing child could be reported.
      MaterialCardView viewHolderCustomIpCard = (MaterialCardView) rootView;

      // Lookup order is delete, divider, domain, edit, ip. With both the divider and the ip text
      // missing, the message names view_holder_custom_ip_divider.
      id = R.id.view_holder_custom_ip_delete;
      MaterialButton viewHolderCustomIpDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderCustomIpDelete == null) {
        break missingId;
      }

      id = R.id.view_holder_custom_ip_divider;
      View viewHolderCustomIpDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderCustomIpDivider == null) {
        break missingId;
      }

      id = R.id.view_holder_custom_ip_domain;
      TextView viewHolderCustomIpDomain = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderCustomIpDomain == null) {
        break missingId;
      }

      id = R.id.view_holder_custom_ip_edit;
      MaterialButton viewHolderCustomIpEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderCustomIpEdit == null) {
        break missingId;
      }

      id = R.id.view_holder_custom_ip_ip;
      TextView viewHolderCustomIpIp = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderCustomIpIp == null) {
        break missingId;
      }

      return new ViewHolderCustomIpItemBinding((MaterialCardView) rootView, viewHolderCustomIpCard,
          viewHolderCustomIpDelete, viewHolderCustomIpDivider, viewHolderCustomIpDomain,
          viewHolderCustomIpEdit, viewHolderCustomIpIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
