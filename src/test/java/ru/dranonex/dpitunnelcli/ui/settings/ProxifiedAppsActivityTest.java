/*
 * Robolectric tests of ProxifiedAppsActivity, which lists installed apps with checkboxes and saves
 * the checked package names, read back through AppSettings.getProxifiedApps. Before each test a
 * browser app is installed so a "Browser" row exists. One test checks that a check survives a
 * rotation, is saved and shows again on a new screen. The other drives the dialog that a back
 * press raises after an unsaved change and checks each of its three buttons.
 */
package ru.dranonex.dpitunnelcli.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.dranonex.dpitunnelcli.TestUtil.find;
import static ru.dranonex.dpitunnelcli.TestUtil.installBrowser;
import static ru.dranonex.dpitunnelcli.TestUtil.press;
import static ru.dranonex.dpitunnelcli.TestUtil.row;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.utils.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class ProxifiedAppsActivityTest {
  /**
   * Runs before every test so the list includes a "Browser" row for the package
   * com.example.browser.
   */
  @Before
  public void install() {
    installBrowser(10123);
  }

  // Check an app, save, and the reopened screen shows it checked.
  @Test
  public void checkedAppIsSavedAndShownAgain() {
    ActivityController<ProxifiedAppsActivity> screen =
        Robolectric.buildActivity(ProxifiedAppsActivity.class).setup();
    // A fresh install starts unchecked.
    CheckBox box = checkbox(screen.get(), "Browser");
    assertFalse(box.isChecked());
    box.performClick();
    // Turning the device keeps the unsaved check.
    RuntimeEnvironment.setQualifiers("+land");
    // The check is made before rotating and saved after, so the recreated activity must keep it.
    ProxifiedAppsActivity activity = screen.configurationChange().get();
    shadowOf(activity).clickMenuItem(R.id.proxified_apps_toolbar_menu_save);
    // The saved set holds package names, not the labels shown in the rows.
    assertEquals(Set.of("com.example.browser"), saved());
    assertTrue(checkbox(open(), "Browser").isChecked());
  }

  // Leaving with unsaved changes: cancel stays, discard leaves unsaved, save leaves saved.
  @Test
  public void leavingUnsavedAsksToSaveDiscardOrCancel() {
    ProxifiedAppsActivity activity = open();
    // Check-all gives the screen an unsaved change, so the back press asks before leaving.
    activity.findViewById(R.id.proxified_apps_check_all).performClick();
    activity.onBackPressed();
    // Neutral is cancel: the screen stays open.
    press(DialogInterface.BUTTON_NEUTRAL);
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    // Negative discards: the screen finishes and nothing is stored.
    press(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(activity.isFinishing());
    assertTrue(saved().isEmpty());

    // A new screen is built because the previous one is finishing.
    activity = open();
    activity.findViewById(R.id.proxified_apps_check_all).performClick();
    activity.onBackPressed();
    press(DialogInterface.BUTTON_POSITIVE);
    assertTrue(activity.isFinishing());
    // contains is used because check-all covers every listed app, not only the browser.
    assertTrue(saved().contains("com.example.browser"));
  }

  private static ProxifiedAppsActivity open() {
    return Robolectric.buildActivity(ProxifiedAppsActivity.class).setup().get();
  }

  /**
   * Returns the checkbox of the first row whose shown name equals label, and throws AssertionError
   * naming the label when no row matches.
   */
  private static CheckBox checkbox(ProxifiedAppsActivity activity, String label) {
    RecyclerView list = activity.findViewById(R.id.proxified_apps_recycler);
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      TextView name = row(list, i).findViewById(R.id.view_holder_proxified_apps_name);
      if (name.getText().toString().equals(label)) {
        return find(row(list, i), CheckBox.class);
      }
    }
    throw new AssertionError(label + " is not listed");
  }

  private static Set<String> saved() {
    return AppSettings.getProxifiedApps(RuntimeEnvironment.getApplication());
  }
}
