package ru.dranonex.dpitunnelcli.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.dranonex.dpitunnelcli.databinding.FragmentDashboardBinding;
import ru.dranonex.dpitunnelcli.ui.settings.SettingsActivity;

/** The Dashboard tab: the tunnel's status card. */
public class DashboardFragment extends Fragment {
  private FragmentDashboardBinding binding;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentDashboardBinding.inflate(inflater, container, false);
    binding.dashboardStatusCardSettings.setOnClickListener(
        v -> startActivity(new Intent(requireContext(), SettingsActivity.class)));
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
