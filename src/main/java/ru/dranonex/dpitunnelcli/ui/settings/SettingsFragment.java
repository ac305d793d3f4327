/*
 * Builds the settings screen from root_preferences and adds what the XML cannot hold: a proxy IP
 * change must pass Validators.isIp, the port's edit box gets a number keyboard, and the
 * proxified-apps and custom-IPs entries open their own activities. The keys come from AppSettings,
 * so they must match the XML's keys, or findPreference returns null.
 */
package ru.dranonex.dpitunnelcli.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Toast;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.utils.AppSettings;
import ru.dranonex.dpitunnelcli.utils.Validators;

/** Shows `root_preferences`; refuses an invalid proxy IP and opens the two list screens. */
public class SettingsFragment extends PreferenceFragmentCompat {
  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(R.xml.root_preferences, rootKey);

    EditTextPreference ip = findPreference(AppSettings.KEY_IP);
    ip.setOnPreferenceChangeListener((preference, value) -> {
      if (Validators.isIp((String) value)) {
        return true;
      }
      Toast.makeText(requireContext(), R.string.preference_proxy_ip_invalid_ip,
          Toast.LENGTH_SHORT).show();
      return false;
    });
    EditTextPreference port = findPreference(AppSettings.KEY_PORT);
    port.setOnBindEditTextListener(edit -> edit.setInputType(InputType.TYPE_CLASS_NUMBER));

    findPreference(AppSettings.KEY_PROXIFIED_APPS)
        .setIntent(new Intent(requireContext(), ProxifiedAppsActivity.class));
    findPreference(AppSettings.KEY_CUSTOM_IPS)
        .setIntent(new Intent(requireContext(), CustomIPsActivity.class));
  }
}
