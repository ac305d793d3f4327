/*
 * Drives the profile editor under Robolectric. It covers saving a typed-in profile, showing and
 * updating a stored one, renaming, keeping edits across a rotation, refusing bad profile ids, the
 * unsaved-changes dialog and filling the id from the Wi-Fi name. A save runs in the background and
 * ends with the activity finishing, so tests await isFinishing before reading the database through
 * DaoCall.
 */
package ru.dranonex.dpitunnelcli.ui.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.dranonex.dpitunnelcli.TestUtil.answer;
import static ru.dranonex.dpitunnelcli.TestUtil.await;
import static ru.dranonex.dpitunnelcli.TestUtil.idle;
import static ru.dranonex.dpitunnelcli.TestUtil.press;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.database.AppDatabase;
import ru.dranonex.dpitunnelcli.database.DaoCall;
import ru.dranonex.dpitunnelcli.database.DesyncFirstAttack;
import ru.dranonex.dpitunnelcli.database.DesyncZeroAttack;
import ru.dranonex.dpitunnelcli.database.Profile;
import ru.dranonex.dpitunnelcli.database.ProfileDao;
import ru.dranonex.dpitunnelcli.databinding.ActivityEditProfileBinding;
import ru.dranonex.dpitunnelcli.utils.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final ProfileDao dao = AppDatabase.getInstance(app).profileDao();

  /**
   * Without an id, the editor opens an empty new profile; with one, it loads that row, so tests
   * that check loaded fields wait for them to appear.
   */
  private static EditProfileActivity open(Long id) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class);
    if (id != null) {
      intent.putExtra(EditProfileActivity.EXTRA_PROFILE_ID, (long) id);
    }
    return Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
  }

  private static ActivityEditProfileBinding form(EditProfileActivity activity) {
    // The activity's layout is the first child of android.R.id.content, so binding that view gives
    // typed access to the activity's own widgets.
    return ActivityEditProfileBinding.bind(
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
  }

  private List<Profile> stored() {
    return DaoCall.<List<Profile>>await(dao::getAll);
  }

  // The form → profile mapping: a new profile typed in is stored field by field.
  @Test
  public void newProfileIsSavedFromEveryField() {
    EditProfileActivity activity = open(null);
    ActivityEditProfileBinding f = form(activity);
    f.editProfileProfileIdEdit.setText("HomeWiFi");
    f.editProfileProfileIdDefault.setChecked(true);
    // A bracketed IPv6 address with a port is split into the address without brackets and the port
    // 5353.
    f.editProfileDnsDnsServer.setText("[2001:db8::1]:5353");
    f.editProfileDnsUseDoh.setChecked(true);
    f.editProfileDnsDohServer.setText("https://dns.example/dns-query");
    // Spinner positions map to enums, as the asserts below show: zero-level position 2 is RST and
    // first-level position 4 is the split-fake attack.
    f.editProfileDesyncAttacksZeroLevel.setSelection(2);
    f.editProfileDesyncAttacksFirstLevel.setSelection(4);
    f.editProfileDesyncAttacksTtl.setText("7");
    f.editProfileDesyncAttacksSplitPosition.setText("3");
    f.editProfileDesyncAttacksSplitAtSni.setChecked(true);
    f.editProfileDesyncAttacksWindowSize.setText("2");
    f.editProfileDesyncAttacksWindowScaleFactor.setText("4");
    f.editProfileDesyncAttacksWrongSeq.setChecked(true);
    f.editProfileFab.performClick();
    await(activity::isFinishing);

    Profile p = stored().get(0);
    assertEquals("HomeWiFi", p.getName());
    // Enabled and built-in DNS both come out true, although this test set neither.
    assertTrue(p.getEnabled() && p.getInBuiltDNS() && p.getDoh() && p.getDesyncAttacks());
    assertEquals("2001:db8::1", p.getInBuiltDNSIP());
    assertEquals(5353, (int) p.getInBuiltDNSPort());
    assertEquals("https://dns.example/dns-query", p.getDohServer());
    assertEquals(DesyncZeroAttack.DESYNC_ZERO_RST, p.getDesyncZeroAttack());
    assertEquals(DesyncFirstAttack.DESYNC_FIRST_SPLIT_FAKE, p.getDesyncFirstAttack());
    assertEquals(List.of(7, 3, 2, 4), List.of(p.getFakePacketsTtl(), p.getSplitPosition(),
        p.getWindowSize(), p.getWindowScaleFactor()));
    // Auto TTL stays off because its box was never checked, even though a TTL was typed.
    assertTrue(p.getSplitAtSni() && p.getWrongSeq() && !p.getAutoTtl());
    // Checking "default" stores the id of the new row, which is known only after the insert.
    assertEquals((long) p.getId(), AppSettings.getDefaultProfileId(app));
  }

  // Editing and renaming, and the profile → form mapping: a stored profile is shown, renamed
  // and saved back into the same row with only the changed field changed.
  @Test
  public void storedProfileIsShownRenamedAndUpdated() {
    // Stored with enabled false, a null window size, no DNS port and no first-level attack, to see
    // how each shows in the form and survives a save.
    long id = DaoCall.await(c -> dao.insertProfile(new Profile(null, false, "Cafe", "Cafe net",
        64, 2, true, false, true, 5, null, 1, true, "9.9.9.9", null, false, null, true,
        DesyncZeroAttack.DESYNC_ZERO_FAKE, null), c));
    EditProfileActivity activity = open(id);
    ActivityEditProfileBinding f = form(activity);
    // Loading is asynchronous, so the test waits for the name to appear before checking the other
    // fields.
    await(() -> f.editProfileProfileIdEdit.getText().toString().equals("Cafe"));
    assertEquals("Cafe net", activity.getSupportActionBar().getTitle().toString());
    assertEquals("9.9.9.9", f.editProfileDnsDnsServer.getText().toString());
    // The fake zero-level attack shows as position 1. A null first level shows as position 0, and
    // saving turns it into DESYNC_FIRST_NONE rather than null.
    assertEquals(1, f.editProfileDesyncAttacksZeroLevel.getSelectedItemPosition());
    assertEquals(0, f.editProfileDesyncAttacksFirstLevel.getSelectedItemPosition());
    assertEquals("", f.editProfileDesyncAttacksWindowSize.getText().toString());
    assertTrue(f.editProfileDesyncAttacksAutoTtl.isChecked());

    shadowOf(activity).clickMenuItem(R.id.edit_profile_toolbar_menu_rename);
    // The rename shows in the action bar at once, before any save.
    answer("Corner cafe");
    assertEquals("Corner cafe", activity.getSupportActionBar().getTitle().toString());
    f.editProfileDesyncAttacksTtl.setText("9");
    f.editProfileFab.performClick();
    await(activity::isFinishing);

    // There is still one row: the editor updates the loaded profile instead of inserting a copy.
    // Untouched fields, such as the buffer size 64 and enabled false, keep their values.
    assertEquals(1, stored().size());
    Profile p = stored().get(0);
    assertEquals(List.of("Corner cafe", 9, 64, false), List.of(p.getTitle(),
        p.getFakePacketsTtl(), p.getBufferSize(), p.getEnabled()));
    assertEquals("9.9.9.9", p.getInBuiltDNSIP());
    assertNull(p.getInBuiltDNSPort());
    assertEquals(DesyncFirstAttack.DESYNC_FIRST_NONE, p.getDesyncFirstAttack());

    // Turning the device keeps the edits; a bare IPv6 server has no port.
    ActivityController<EditProfileActivity> screen = Robolectric.buildActivity(
        EditProfileActivity.class, activity.getIntent()).setup();
    // A second editor opened with the same intent reloads the saved row, so the test waits again
    // for the new title.
    await(() -> "Corner cafe".equals(screen.get().getSupportActionBar().getTitle().toString()));
    form(screen.get()).editProfileDnsDnsServer.setText("2001:4860:4860::8888");
    // The qualifier change plus configurationChange recreates the activity. The typed server must
    // survive into the new instance, which then saves it.
    RuntimeEnvironment.setQualifiers("+land");
    screen.configurationChange();
    await(() -> "Corner cafe".equals(screen.get().getSupportActionBar().getTitle().toString()));
    form(screen.get()).editProfileFab.performClick();
    await(screen.get()::isFinishing);
    // A bare IPv6 address has several colons and no brackets, so it is kept whole instead of being
    // read as host and port.
    assertEquals("2001:4860:4860::8888", stored().get(0).getInBuiltDNSIP());
    assertNull(stored().get(0).getInBuiltDNSPort());
  }

  // An empty profile id and one with a space are refused; nothing is stored.
  @Test
  public void saveRefusesEmptyAndInvalidProfileIds() {
    EditProfileActivity activity = open(null);
    ActivityEditProfileBinding f = form(activity);
    // A refusal is shown right on the click, so no await is needed and the latest toast is read
    // directly.
    f.editProfileFab.performClick();
    assertEquals("Profile ID is empty", ShadowToast.getTextOfLatestToast());
    f.editProfileProfileIdEdit.setText("my net");
    f.editProfileFab.performClick();
    assertEquals("Profile ID may not hold spaces, quotes or commas",
        ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    assertTrue(stored().isEmpty());
  }

  // Back with unsaved edits asks; cancel stays, a refused save stays, discard leaves.
  @Test
  public void leavingUnsavedAsks() {
    EditProfileActivity activity = open(null);
    // An untouched new form leaves at once, with no dialog.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());

    activity = open(null);
    form(activity).editProfileDesyncAttacksWrongSeq.setChecked(true);
    activity.onBackPressed();
    // Neutral is cancel, positive is save and negative is discard. The save here hits the empty-id
    // refusal, so the editor stays open.
    press(DialogInterface.BUTTON_NEUTRAL);
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    press(DialogInterface.BUTTON_POSITIVE);
    assertEquals("Profile ID is empty", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    press(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(activity.isFinishing());
    assertTrue(stored().isEmpty());
  }

  // The network's name needs the location permission and location on.
  @Test
  public void profileIdFromTheWifiNetwork() {
    EditProfileActivity activity = open(null);
    EditText id = form(activity).editProfileProfileIdEdit;
    form(activity).editProfileProfileIdButton.performClick();
    // The first click asks for the permission, and the test answers the request by hand with a
    // denial.
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    // The looper is run so the handling of the permission result completes before the toast is
    // read.
    idle();
    assertEquals("Location permission is needed to read the network name",
        ShadowToast.getTextOfLatestToast());

    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    // With the permission granted but location off, the click still cannot read the network name
    // and reports why.
    shadowOf(location).setLocationEnabled(false);
    form(activity).editProfileProfileIdButton.performClick();
    assertEquals("Turn on location to read the network name", ShadowToast.getTextOfLatestToast());

    shadowOf(location).setLocationEnabled(true);
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setSSID("HomeNet");
    shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    // With both conditions met, the connected network's SSID becomes the profile id.
    form(activity).editProfileProfileIdButton.performClick();
    assertEquals("HomeNet", id.getText().toString());
  }
}
