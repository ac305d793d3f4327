/*
 * Shows whether the tunnel runs and lets the user start, stop or restart it. Each button press and
 * each resume go through run, which disables the buttons, hands the action to Tunnel.inBackground
 * and, when that reports whether the tunnel runs, redraws the card in showStatus. The view binding
 * is shared by these methods and is null between onDestroyView and the next onCreateView.
 */
package ru.dranonex.dpitunnelcli.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;

import java.util.function.ToIntFunction;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.databinding.FragmentDashboardBinding;
import ru.dranonex.dpitunnelcli.tunnel.Tunnel;
import ru.dranonex.dpitunnelcli.ui.settings.SettingsActivity;

/** The Dashboard tab: the tunnel's status card, with start/stop, restart and settings. */
public class DashboardFragment extends Fragment {
  /**
   * Null while there is no view, which is how late tunnel callbacks know to skip the redraw.
   */
  private FragmentDashboardBinding binding;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentDashboardBinding.inflate(inflater, container, false);
    binding.dashboardStatusCardSettings.setOnClickListener(
        v -> startActivity(new Intent(requireContext(), SettingsActivity.class)));
    binding.dashboardStatusCardStartStop.setOnClickListener(v -> run(Tunnel::toggle));
    binding.dashboardStatusCardRestart.setOnClickListener(v -> run(Tunnel::restart));
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The action does nothing and returns 0, so resuming only asks for the current state and
    // redraws the card from it.
    run(context -> 0);
  }

  // Runs a tunnel action with the progress bar shown and the buttons off, then shows the status.
  private void run(ToIntFunction<Context> action) {
    binding.dashboardStatusCardProgress.setVisibility(View.VISIBLE);
    binding.dashboardStatusCardStartStop.setEnabled(false);
    binding.dashboardStatusCardRestart.setEnabled(false);
    // The callback can arrive after the view is destroyed; binding is then null and the result is
    // dropped.
    Tunnel.inBackground(requireContext(), action, running -> {
      if (binding != null) {
        showStatus(running);
      }
    });
  }

  private void showStatus(boolean running) {
    FragmentDashboardBinding b = binding;
    b.dashboardStatusCardProgress.setVisibility(View.INVISIBLE);
    b.dashboardStatusCardStartStop.setEnabled(true);
    b.dashboardStatusCardRestart.setEnabled(true);
    // Icon, tint, label and button icon all follow running: true gives the check mark in green
    // with Stop, false gives the cross in red with Start.
    b.dashboardStatusCardImage.setImageResource(running
        ? R.drawable.ic_check_circle_white_96dp : R.drawable.ic_cancel_white_96dp);
    ImageViewCompat.setImageTintList(b.dashboardStatusCardImage, ColorStateList.valueOf(
        ContextCompat.getColor(requireContext(), running ? R.color.green_300 : R.color.red_300)));
    b.dashboardStatusCardStartStop.setText(running
        ? R.string.button_status_stop_text : R.string.button_status_start_text);
    b.dashboardStatusCardStartStop.setIconResource(running
        ? R.drawable.ic_stop_24 : R.drawable.ic_play_24dp);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so callbacks from run that arrive later see null and do not touch the old views.
    binding = null;
  }
}
