package ru.dranonex.dpitunnelcli.ui.profiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.dranonex.dpitunnelcli.databinding.FragmentProfilesBinding;

/** The Profiles tab: the list of profiles and the button that adds one. */
public class ProfilesFragment extends Fragment {
  private FragmentProfilesBinding binding;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentProfilesBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
}
