/*
 * Binds the views of the proxified-apps list item layout. inflate builds the view tree from
 * R.layout.view_holder_proxified_apps_item and hands its root to bind, which finds the icon, name
 * and checkbox children by id and keeps them in final fields. The root itself fills both rootView
 * and viewHolderProxifiedAppsCard, so these two fields hold the same object. Callers reach the
 * tree through getRoot or the public fields.
 */
package ru.dranonex.dpitunnelcli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.dranonex.dpitunnelcli.R;

public final class ViewHolderProxifiedAppsItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView viewHolderProxifiedAppsCard;

    @NonNull
    public final ImageView viewHolderProxifiedAppsIcon;

    @NonNull
    public final TextView viewHolderProxifiedAppsName;

    @NonNull
    public final MaterialCheckBox viewHolderProxifiedAppsProxifiedCheckbox;

    private ViewHolderProxifiedAppsItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView viewHolderProxifiedAppsCard,
            @NonNull ImageView viewHolderProxifiedAppsIcon,
            @NonNull TextView viewHolderProxifiedAppsName,
            @NonNull MaterialCheckBox viewHolderProxifiedAppsProxifiedCheckbox) {
        this.rootView = rootView;
        this.viewHolderProxifiedAppsCard = viewHolderProxifiedAppsCard;
        this.viewHolderProxifiedAppsIcon = viewHolderProxifiedAppsIcon;
        this.viewHolderProxifiedAppsName = viewHolderProxifiedAppsName;
        this.viewHolderProxifiedAppsProxifiedCheckbox = viewHolderProxifiedAppsProxifiedCheckbox;
    }

    @NonNull
    private final MaterialCardView rootView;

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderProxifiedAppsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attaching, so the returned item is detached and its root
        // layout attributes are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderProxifiedAppsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, because LayoutInflater returns the parent rather than
        // the new view when it attaches; adding the view by hand afterwards keeps bind working on
        // the item root.
        View root = inflater.inflate(R.layout.view_holder_proxified_apps_item, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderProxifiedAppsItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found. That lets the code after the block name it in the error.
        missingId: {
            // Throws ClassCastException if the given root is not a MaterialCardView.
            MaterialCardView viewHolderProxifiedAppsCard = (MaterialCardView) rootView;

            id = R.id.view_holder_proxified_apps_icon;
            ImageView viewHolderProxifiedAppsIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewHolderProxifiedAppsIcon == null) {
                break missingId;
            }

            id = R.id.view_holder_proxified_apps_name;
            TextView viewHolderProxifiedAppsName = ViewBindings.findChildViewById(rootView, id);
            if (viewHolderProxifiedAppsName == null) {
                break missingId;
            }

            id = R.id.view_holder_proxified_apps_proxified_checkbox;
            MaterialCheckBox viewHolderProxifiedAppsProxifiedCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (viewHolderProxifiedAppsProxifiedCheckbox == null) {
                break missingId;
            }

            return new ViewHolderProxifiedAppsItemBinding((MaterialCardView) rootView,
                    viewHolderProxifiedAppsCard, viewHolderProxifiedAppsIcon, viewHolderProxifiedAppsName,
                    viewHolderProxifiedAppsProxifiedCheckbox);
        }
        // Lookups stop at the first null. The error therefore names only one missing id, converted
        // from its number to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
