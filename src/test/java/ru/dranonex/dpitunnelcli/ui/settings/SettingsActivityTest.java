/*
 * Robolectric test that reaches SettingsActivity from the Dashboard's settings button and then
 * works on its preference fragment. Values are typed through enter and read back from the stored
 * settings, and the CA bundle path's enabled state is checked before and after the custom CA
 * bundle switch is turned on.
 */
package ru.dranonex.dpitunnelcli.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.dranonex.dpitunnelcli.MainActivity;
import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.utils.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  // The Dashboard's settings button opens the screen; a bad proxy IP is refused, a good one
  // stored; the CA bundle path is usable only with the custom CA bundle on.
  @Test
  public void dashboardOpensSettingsWhichCheckTheProxyIp() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.dashboard_status_card_settings).performClick();
    Intent opened = shadowOf(main).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());

    // The settings screen is built with the captured intent, as the real start would launch it.
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, opened)
        .setup().get();
    PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity
        .getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
    EditTextPreference ip = fragment.findPreference(AppSettings.KEY_IP);
    enter(ip, "300.1.2.3");
    assertEquals("Invalid IP address", ShadowToast.getTextOfLatestToast());
    assertEquals("127.0.0.1", settings(AppSettings.KEY_IP));
    enter(ip, "10.0.0.2");
    assertEquals("10.0.0.2", settings(AppSettings.KEY_IP));

    EditTextPreference path = fragment.findPreference(AppSettings.KEY_CA_BUNDLE_PATH);
    // The path starts disabled and is enabled once the custom CA bundle switch is on.
    assertFalse(path.isEnabled());
    ((SwitchPreferenceCompat) fragment.findPreference(AppSettings.KEY_CUSTOM_CA_BUNDLE))
        .setChecked(true);
    assertTrue(path.isEnabled());
  }

  // What the preference's dialog does with the text the user typed.
  private static void enter(EditTextPreference preference, String text) {
    // callChangeListener runs the fragment's listener, and the text is stored only when that
    // returns true, so a refused value leaves the setting unchanged.
    if (preference.callChangeListener(text)) {
      preference.setText(text);
    }
  }

  /**
   * Reads the raw stored string, or null when the key has never been written.
   */
  private static String settings(String key) {
    return AppSettings.get(RuntimeEnvironment.getApplication()).getString(key, null);
  }
}
