package ru.dranonex.dpitunnelcli.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.dranonex.dpitunnelcli.databinding.FragmentDashboardBinding;

/** The Dashboard tab: the tunnel's status card. */
public class DashboardFragment extends Fragment {
  private FragmentDashboardBinding binding;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentDashboardBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
