/*
 * Binds the dashboard layout: a status card with an image, a progress indicator, a title and three
 * buttons (restart, settings, start/stop), all under a ConstraintLayout root. inflate builds the
 * tree and passes the root to bind. bind searches for all seven children by id, one after another,
 * and constructs the binding only when every one is found. Any gap ends in a NullPointerException
 * carrying the resource name of the first missing id, so code using the fields never has to
 * null-check them.
 */
package ru.dranonex.dpitunnelcli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.dranonex.dpitunnelcli.R;

@SuppressWarnings("checkstyle:Indentation")
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other six views. bind does not require the other views to sit inside this
   * card, since every search starts from rootView.
   */
  @NonNull
  public final MaterialCardView dashboardStatusCard;

  @NonNull
  public final ImageView dashboardStatusCardImage;

  @NonNull
  public final ProgressBar dashboardStatusCardProgress;

  @NonNull
  public final MaterialButton dashboardStatusCardRestart;

  @NonNull
  public final MaterialButton dashboardStatusCardSettings;

  @NonNull
  public final MaterialButton dashboardStatusCardStartStop;

  @NonNull
  public final TextView dashboardStatusCardTitle;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView dashboardStatusCard,
      @NonNull ImageView dashboardStatusCardImage,
      @NonNull ProgressBar dashboardStatusCardProgress,
      @NonNull MaterialButton dashboardStatusCardRestart,
      @NonNull MaterialButton dashboardStatusCardSettings,
      @NonNull MaterialButton dashboardStatusCardStartStop,
      @NonNull TextView dashboardStatusCardTitle) {
    this.rootView = rootView;
    this.dashboardStatusCard = dashboardStatusCard;
    this.dashboardStatusCardImage = dashboardStatusCardImage;
    this.dashboardStatusCardProgress = dashboardStatusCardProgress;
    this.dashboardStatusCardRestart = dashboardStatusCardRestart;
    this.dashboardStatusCardSettings = dashboardStatusCardSettings;
    this.dashboardStatusCardStartStop = dashboardStatusCardStartStop;
    this.dashboardStatusCardTitle = dashboardStatusCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params, while attaching is left to the line below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error
    int id;
    // Seven lookups run in order: card, image, progress, restart, settings, start/stop, title. For
    // example, if a layout lacks both the progress bar and the title, id holds
    // dashboard_status_card_progress when the block is left, and that name appears in the message.
    missingId: {
      id = R.id.dashboard_status_card;
      MaterialCardView dashboardStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStatusCard == null) {
        break missingId;
      }

      id = R.id.dashboard_status_card_image;
      ImageView dashboardStatusCardImage = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStatusCardImage == null) {
        break missingId;
      }

      id = R.id.dashboard_status_card_progress;
      ProgressBar dashboardStatusCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStatusCardProgress == null) {
        break missingId;
      }

      id = R.id.dashboard_status_card_restart;
      MaterialButton dashboardStatusCardRestart = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStatusCardRestart == null) {
        break missingId;
      }

      id = R.id.dashboard_status_card_settings;
      MaterialButton dashboardStatusCardSettings = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStatusCardSettings == null) {
        break missingId;
      }

      id = R.id.dashboard_status_card_start_stop;
      MaterialButton dashboardStatusCardStartStop = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStatusCardStartStop == null) {
        break missingId;
      }

      id = R.id.dashboard_status_card_title;
      TextView dashboardStatusCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardStatusCardTitle == null) {
        break missingId;
      }

      // All seven children are non-null here. The root cast is the last step that can fail, and it
      // throws ClassCastException rather than the NullPointerException used for missing views.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, dashboardStatusCard,
          dashboardStatusCardImage, dashboardStatusCardProgress, dashboardStatusCardRestart,
          dashboardStatusCardSettings, dashboardStatusCardStartStop, dashboardStatusCardTitle);
    }
    // getResourceName turns the int id into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
