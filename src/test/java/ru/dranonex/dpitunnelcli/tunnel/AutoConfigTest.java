/*
 * Tests profile autoconfiguration in two ways: run from the editor with the program in the stubs
 * folder, and through the parser on its own. The parser turns the program's output into a Profile
 * or maps each failure to a string resource. Failures arrive as AutoConfig.Failure, whose message
 * field holds that resource id.
 */
package ru.dranonex.dpitunnelcli.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static ru.dranonex.dpitunnelcli.TestUtil.answer;
import static ru.dranonex.dpitunnelcli.TestUtil.await;

import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.database.DesyncFirstAttack;
import ru.dranonex.dpitunnelcli.database.DesyncZeroAttack;
import ru.dranonex.dpitunnelcli.database.Profile;
import ru.dranonex.dpitunnelcli.databinding.ActivityEditProfileBinding;
import ru.dranonex.dpitunnelcli.ui.profiles.EditProfileActivity;

@RunWith(RobolectricTestRunner.class)
public class AutoConfigTest {
  // In the editor, with the daemon stand-in: a resolvable domain fills the desync fields and
  // shows the log; an unresolvable one is told.
  @Test
  public void autoconfigFillsTheDesyncFields() {
    // Points the app's native-library folder at stubs, so the program the autoconfiguration runs
    // is taken from there.
    RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir =
        new File("stubs").getAbsolutePath();
    EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class)
        .setup().get();
    ActivityEditProfileBinding form = ActivityEditProfileBinding.bind(
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    // Checking "show log" makes the terminal's scroll view visible at once, before any run.
    form.editProfileDesyncAttacksAutoconfigShowLog.setChecked(true);
    assertEquals(View.VISIBLE, form.editProfileDesyncAttacksAutoconfigTerminalScroll
        .getVisibility());
    form.editProfileDesyncAttacksAutoconfigButton.performClick();
    answer("localhost");
    // The run happens in the background, so the test waits for the toast that ends it rather than
    // reading the fields right away.
    await(() -> "Profile configured".equals(ShadowToast.getTextOfLatestToast()));
    // By the spinner order EditProfileActivityTest relies on, position 1 of the zero level is the
    // fake attack.
    assertEquals(1, form.editProfileDesyncAttacksZeroLevel.getSelectedItemPosition());
    assertEquals(2, form.editProfileDesyncAttacksFirstLevel.getSelectedItemPosition());
    assertEquals("3", form.editProfileDesyncAttacksSplitPosition.getText().toString());
    assertEquals("6", form.editProfileDesyncAttacksWindowScaleFactor.getText().toString());
    assertTrue(form.editProfileDesyncAttacksAutoTtl.isChecked());
    assertTrue(form.editProfileDesyncAttacksAutoconfigTerminalOutput.getText().toString()
        .contains("Resolved localhost"));
    // The button is turned back on after the run, which the second run below needs.
    assertTrue(form.editProfileDesyncAttacksAutoconfigButton.isEnabled());

    form.editProfileDesyncAttacksAutoconfigButton.performClick();
    answer("no..such.host");
    // A name that does not resolve ends the run with this toast instead of filling the fields.
    await(() -> "Failed to resolve the domain".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void parserTakesTheConfigurationAndTellsEachFailure() throws Exception {
    // Only the "Configuration:" line counts; the line before it is skipped. "rst,split" gives the
    // zero-level RST and first-level SPLIT attacks. A flag that is present, such as --wrong-seq,
    // turns on, while an absent one, like --auto-ttl, stays false.
    Profile p = AutoConfig.parse("Resolving...\nConfiguration: --desync-attacks=rst,split "
        + "--ttl=7 --split-position=2 --wsize=1 --wsfactor=6 --wrong-seq\n");
    assertEquals(DesyncZeroAttack.DESYNC_ZERO_RST, p.getDesyncZeroAttack());
    assertEquals(DesyncFirstAttack.DESYNC_FIRST_SPLIT, p.getDesyncFirstAttack());
    assertEquals(7, (int) p.getFakePacketsTtl());
    assertTrue(p.getWrongSeq() && p.getDesyncAttacks());
    assertFalse(p.getAutoTtl() || p.getSplitAtSni());
    // Without --ttl, the fake-packet TTL stays null rather than taking a default number.
    assertNull(AutoConfig.parse("Configuration: --desync-attacks=split").getFakePacketsTtl());

    assertFailure("Failed to calculate hops to 1.2.3.4", R.string.calculate_hops_failed);
    assertFailure("Trying attacks...\nNo working attacks found", R.string.no_working_attacks_found);
    // Output with neither a known failure line nor a Configuration line counts as a parse failure.
    assertFailure("Segmentation fault", R.string.config_parse_failed);
    assertFailure("Configuration: --ttl=many", R.string.config_parse_failed);
    assertFailure("Configuration: --desync-attacks=teleport", R.string.config_parse_failed);
  }

  @Test
  public void runRefusesWithoutRoot() {
    // su is a static field. It is pointed at a missing file to make the root check fail, and the
    // finally block resets it so later tests get "su" back.
    Tunnel.su = new File("stubs/missing-su").getAbsolutePath();
    try {
      AutoConfig.run(RuntimeEnvironment.getApplication(), "localhost", line -> { });
      fail();
    } catch (AutoConfig.Failure failure) {
      assertEquals(R.string.no_root_failed, failure.message);
    } finally {
      Tunnel.su = "su";
    }
  }

  private static void assertFailure(String output, int message) {
    try {
      AutoConfig.parse(output);
      fail(output);
    } catch (AutoConfig.Failure failure) {
      // The output is the assertion message, so a failing case names its input.
      assertEquals(output, message, failure.message);
    }
  }
}
