/*
 * Robolectric tests of CustomIPsActivity, which keeps domain and IP pairs that
 * AppSettings.getCustomIps returns as string arrays, domain first. One test walks the add dialogs,
 * a rotation, saving, and editing and deleting a row on a fresh screen. The other answers the
 * screen's ACTION_OPEN_DOCUMENT request with a temporary hosts file and counts the rows it
 * imports. The helpers read a dialog's input error, a row's text and the saved list.
 */
package ru.dranonex.dpitunnelcli.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.dranonex.dpitunnelcli.TestUtil.answer;
import static ru.dranonex.dpitunnelcli.TestUtil.dialog;
import static ru.dranonex.dpitunnelcli.TestUtil.find;
import static ru.dranonex.dpitunnelcli.TestUtil.row;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.utils.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class CustomIPsActivityTest {
  // The FAB's two dialogs refuse a bad domain and a bad IP; the pair is saved and shown again;
  // a row's edit button changes it through the same dialogs.
  @Test
  public void addEditSaveAndReopen() {
    // The controller is kept so configurationChange can recreate this same screen later in the
    // test.
    ActivityController<CustomIPsActivity> screen =
        Robolectric.buildActivity(CustomIPsActivity.class).setup();
    CustomIPsActivity activity = screen.get();
    activity.findViewById(R.id.custom_ips_fab).performClick();
    // A refused answer leaves the dialog showing with an error, which error() asserts, so the next
    // answer goes to the same dialog.
    answer("not a domain");
    assertEquals("Invalid domain", error());
    answer("example.com");
    // 999 is past the 0 to 255 range of an IPv4 octet.
    answer("1.2.3.999");
    assertEquals("Invalid IP address", error());
    answer("1.2.3.4");
    // Turning the device keeps the unsaved pair.
    RuntimeEnvironment.setQualifiers("+land");
    // configurationChange returns a new activity instance, so the save click has to go to the
    // reassigned variable.
    activity = screen.configurationChange().get();
    shadowOf(activity).clickMenuItem(R.id.custom_ips_toolbar_menu_save);
    assertEquals("example.com 1.2.3.4", String.join(" ", saved().get(0)));

    // A newly built screen must read the saved pair back.
    activity = open();
    RecyclerView list = activity.findViewById(R.id.custom_ips_recycler);
    assertEquals("1.2.3.4", text(list, 0, R.id.view_holder_custom_ip_ip));
    row(list, 0).findViewById(R.id.view_holder_custom_ip_edit).performClick();
    answer("example.org");
    // An IPv6 loopback address is accepted as the new IP.
    answer("::1");
    assertEquals("example.org", text(list, 0, R.id.view_holder_custom_ip_domain));
    row(list, 0).findViewById(R.id.view_holder_custom_ip_delete).performClick();
    assertEquals(0, list.getAdapter().getItemCount());
  }

  // Import takes the hosts file's good lines and skips the bad ones.
  @Test
  public void importSkipsBadLines() throws Exception {
    // The file holds a comment, one IP with two names, an octet of 300, a line of nonsense and an
    // IPv6 line with a trailing comment. Three rows are expected: rows 0 and 1 from a.example and
    // b.example, row 2 from ::1, with the other lines dropped.
    File hosts = File.createTempFile("hosts", "");
    Files.writeString(hosts.toPath(), "# comment\n10.0.0.1 a.example b.example\n"
        + "10.0.0.300 bad.example\nnonsense\n::1 localhost # loopback\n");
    CustomIPsActivity activity = open();
    shadowOf(activity).clickMenuItem(R.id.custom_ips_toolbar_menu_import);
    // Robolectric records the pick request instead of launching it; receiveResult then hands back
    // a file URI for the temporary file.
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(hosts)));
    RecyclerView list = activity.findViewById(R.id.custom_ips_recycler);
    assertEquals(3, list.getAdapter().getItemCount());
    assertEquals("b.example", text(list, 1, R.id.view_holder_custom_ip_domain));
    assertEquals("::1", text(list, 2, R.id.view_holder_custom_ip_ip));
  }

  private static CustomIPsActivity open() {
    return Robolectric.buildActivity(CustomIPsActivity.class).setup().get();
  }

  /**
   * Fails the test if the input was accepted: the dialog must still show and its EditText must
   * carry an error, whose text is returned.
   */
  private static String error() {
    assertTrue(dialog().isShowing());
    CharSequence error = find(dialog().getWindow().getDecorView(), EditText.class).getError();
    assertNotNull(error);
    return error.toString();
  }

  private static String text(RecyclerView list, int position, int id) {
    return ((TextView) row(list, position).findViewById(id)).getText().toString();
  }

  private static List<String[]> saved() {
    return AppSettings.getCustomIps(RuntimeEnvironment.getApplication());
  }
}
