/*
 * Hosts SettingsFragment under a toolbar whose up arrow finishes the activity.
 */
package ru.dranonex.dpitunnelcli.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.databinding.ActivitySettingsBinding;

/** The settings screen: `root_preferences` under a toolbar with an up arrow. */
public class SettingsActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.settingsToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // After recreation the fragment manager restores the fragment itself; replacing it again would
    // drop that restored state.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.settings_fragment_container, new SettingsFragment())
          .commit();
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Finishes directly rather than navigating to a parent activity.
    finish();
    return true;
  }
}
