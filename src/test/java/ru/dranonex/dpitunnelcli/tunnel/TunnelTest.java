/*
 * Runs the tunnel end to end with stubs as the native-library folder. It covers starting and
 * stopping from the Dashboard, the tile and the boot broadcast, restart, the refusals,
 * transparent-mode rules and the daemon's argument list. The checks read two files: daemon.log in
 * the app's files folder, which holds the daemon's output including its arguments, and
 * target/device.log, which holds the device commands the tunnel issued, such as settings and
 * iptables calls. Tunnel.start returns 0 on success and a string resource id on refusal.
 */
package ru.dranonex.dpitunnelcli.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.dranonex.dpitunnelcli.TestUtil.await;
import static ru.dranonex.dpitunnelcli.TestUtil.installBrowser;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.service.quicksettings.Tile;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.dranonex.dpitunnelcli.MainActivity;
import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.database.AppDatabase;
import ru.dranonex.dpitunnelcli.database.DaoCall;
import ru.dranonex.dpitunnelcli.database.DesyncFirstAttack;
import ru.dranonex.dpitunnelcli.database.DesyncZeroAttack;
import ru.dranonex.dpitunnelcli.database.Profile;
import ru.dranonex.dpitunnelcli.utils.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class TunnelTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final SharedPreferences settings = AppSettings.get(app);
  private static final File DEVICE_LOG = new File("target/device.log");

  @Before
  public void device() {
    app.getApplicationInfo().nativeLibraryDir = new File("stubs").getAbsolutePath();
    // Deleted before each test, so the exact-content asserts see only this test's commands.
    DEVICE_LOG.delete();
  }

  @After
  public void stopDaemon() {
    // su is static. Resetting it and stopping the tunnel keep a changed path or a running daemon
    // from carrying into the next test.
    Tunnel.su = "su";
    Tunnel.stop(app);
  }

  private long add(String name, boolean enabled) {
    // These profiles differ only in name and enabled flag, each with desync attacks on. The DAO
    // call is awaited so the row exists before the tunnel reads it.
    return DaoCall.await(c -> AppDatabase.getInstance(app).profileDao().insertProfile(
        new Profile(null, enabled, name, null, null, 2, false, false, false, null, null, null,
            false, null, null, false, null, true, DesyncZeroAttack.DESYNC_ZERO_FAKE,
            DesyncFirstAttack.DESYNC_FIRST_DISORDER), c));
  }

  private static String read(File file) {
    try {
      // A missing file reads as "", so an assert on it fails on content rather than with an
      // exception.
      return file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }

  private String daemonOutput() {
    return read(new File(app.getFilesDir(), "daemon.log"));
  }

  // From the Dashboard: start runs the daemon with the enabled profiles and sets the global
  // HTTP proxy; the card shows it; stop ends the daemon and undoes the proxy.
  @Test
  public void dashboardStartsAndStopsTheTunnel() {
    add("home", true);
    add("work", false);
    settings.edit().putBoolean(AppSettings.KEY_SYSTEM_WIDE_PROXY, true).apply();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Button startStop = activity.findViewById(R.id.dashboard_status_card_start_stop);
    // The button becomes enabled only after the Dashboard has set up its state, so the test waits
    // before reading its label.
    await(() -> startStop.isEnabled());
    assertEquals("Start", startStop.getText().toString());

    startStop.performClick();
    await(() -> startStop.getText().toString().equals("Stop"));
    await(() -> daemonOutput().contains("--profile=home"));
    assertFalse(daemonOutput().contains("--profile=work"));
    assertTrue(Tunnel.isRunning(app));
    // With the system-wide proxy on and the default proxy mode, start sets the global HTTP proxy
    // to the daemon's default address and port. Stop later sets it to ":0".
    assertEquals("settings put global http_proxy 127.0.0.1:8080\n", read(DEVICE_LOG));

    startStop.performClick();
    await(() -> startStop.getText().toString().equals("Start"));
    assertFalse(Tunnel.isRunning(app));
    assertTrue(read(DEVICE_LOG).endsWith("settings put global http_proxy :0\n"));
  }

  // Restart runs the daemon again with the settings changed meanwhile.
  @Test
  public void restartTakesTheNewSettings() {
    add("home", true);
    // The tunnel is started before the activity exists, so the Dashboard must find it running. The
    // port changed afterwards reaches the daemon only through restart.
    assertEquals(0, Tunnel.start(app));
    settings.edit().putString(AppSettings.KEY_PORT, "9090").apply();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    View restart = activity.findViewById(R.id.dashboard_status_card_restart);
    await(restart::isEnabled);
    restart.performClick();
    // The Dashboard turns the button on again once the restart has ended.
    await(restart::isEnabled);
    await(() -> daemonOutput().contains("--port=9090"));
    assertTrue(Tunnel.isRunning(app));
  }

  // Start's refusals: no root, then no enabled profile.
  @Test
  public void startRefusesWithoutRootOrEnabledProfile() {
    add("work", false);
    Tunnel.su = new File("stubs/missing-su").getAbsolutePath();
    // Root is checked first: with only a disabled profile, the missing su still gives the root
    // error. The profile check answers only once su is restored.
    assertEquals(R.string.no_root_failed, Tunnel.start(app));
    Tunnel.su = "su";
    assertEquals(R.string.no_one_profile_failed, Tunnel.start(app));
    assertFalse(Tunnel.isRunning(app));
  }

  // Transparent mode redirects the proxified apps' traffic; stop removes the rule.
  @Test
  public void transparentModeRedirectsProxifiedApps() {
    // The uid 10123 becomes the --uid-owner of the rule, so the rule follows the app's uid rather
    // than its package name.
    installBrowser(10123);
    AppSettings.setProxifiedApps(app, Set.of("com.example.browser"));
    settings.edit().putBoolean(AppSettings.KEY_SYSTEM_WIDE_PROXY, true)
        .putString(AppSettings.KEY_PROXY_MODE, "transparent").apply();
    add("home", true);
    assertEquals(0, Tunnel.start(app));
    String rule = "OUTPUT -p tcp -m owner --uid-owner 10123 -j DNAT --to-destination "
        + "127.0.0.1:8080\n";
    assertEquals("iptables -t nat -A " + rule, read(DEVICE_LOG));
    Tunnel.stop(app);
    // Stop deletes, with -D, the same rule that start appended with -A, so the log ends up holding
    // both lines.
    assertEquals("iptables -t nat -A " + rule + "iptables -t nat -D " + rule, read(DEVICE_LOG));
  }

  // The arguments: mode, CA bundle only when on, custom IPs, the default profile marked.
  @Test
  public void argumentsFollowSettingsAndProfiles() {
    Profile home = new Profile(1L, true, "home", null, 4096, 3, true, true, true, 6, 2, 4, true,
        "1.1.1.1", 53, true, "https://dns.example/q", true, DesyncZeroAttack.DESYNC_ZERO_RSTACK,
        DesyncFirstAttack.DESYNC_FIRST_DISORDER_FAKE);
    Profile cafe = new Profile(2L, true, "cafe", null, null, null, false, false, false, null, null,
        null, false, null, null, false, null, false, null, null);
    // The CA bundle path is set, but with the custom CA bundle off it must not appear in the first
    // list.
    settings.edit().putString(AppSettings.KEY_CA_BUNDLE_PATH, "/sdcard/ca.pem").apply();
    // The order is: ip, port and mode first, then custom IPs as domain=ip, then each profile's
    // --profile followed by its options. "cafe" has id 2, equal to the default id passed in, so
    // --default follows it.
    assertEquals(List.of("--ip=127.0.0.1", "--port=8080", "--mode=proxy",
        "--custom-ip=example.com=1.2.3.4", "--profile=home", "--buffer-size=4096",
        "--dns-server=1.1.1.1", "--dns-port=53", "--doh", "--doh-server=https://dns.example/q",
        "--desync-attacks=rstack,disorder_fake", "--ttl=6", "--auto-ttl", "--split-position=3",
        "--split-at-sni", "--wsize=2", "--wsfactor=4", "--wrong-seq", "--profile=cafe",
        "--default"), Tunnel.arguments(settings, List.of(home, cafe), 2,
        List.<String[]>of(new String[] {"example.com", "1.2.3.4"})));

    settings.edit().putString(AppSettings.KEY_PROXY_MODE, "transparent")
        .putBoolean(AppSettings.KEY_CUSTOM_CA_BUNDLE, true).apply();
    // A default id of -1 marks no profile, and a profile with every option off or null adds only
    // its --profile.
    assertEquals(List.of("--ip=127.0.0.1", "--port=8080", "--mode=transparent",
        "--ca-bundle-path=/sdcard/ca.pem", "--profile=cafe"),
        Tunnel.arguments(settings, List.of(cafe), -1, List.of()));
  }

  // A daemon.pid left from before a reboot may name another process by now: that process is not
  // the tunnel, and stopping the tunnel leaves it alone.
  @Test
  public void stalePidIsNotTheTunnel() throws Exception {
    Process other = new ProcessBuilder("sleep", "30").start();
    try {
      // The pid of a live but unrelated process is written where the tunnel keeps its pid, so the
      // tunnel must check more than whether that pid is alive.
      Files.writeString(new File(app.getFilesDir(), "daemon.pid").toPath(), "" + other.pid());
      assertFalse(Tunnel.isRunning(app));
      Tunnel.stop(app);
      assertTrue(other.isAlive());
    } finally {
      other.destroy();
    }
  }

  // The tile shows the state and toggles the tunnel; a failed start is told.
  @Test
  public void tileTogglesTheTunnel() {
    TunnelTileService tile = Robolectric.setupService(TunnelTileService.class);
    tile.onClick();
    // With no profiles stored, the first click fails and the tile reports it by toast.
    await(() -> "Enable at least one profile".equals(ShadowToast.getTextOfLatestToast()));
    add("home", true);
    tile.onClick();
    await(() -> tile.getQsTile().getState() == Tile.STATE_ACTIVE);
    assertTrue(Tunnel.isRunning(app));
    tile.onClick();
    await(() -> tile.getQsTile().getState() == Tile.STATE_INACTIVE);
    assertFalse(Tunnel.isRunning(app));
  }

  // Boot starts the tunnel only with start on boot on.
  @Test
  public void bootStartsTheTunnelWhenAsked() throws Exception {
    add("home", true);
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    // await with an always-true condition just runs the main looper once, so the broadcast is
    // delivered. The sleep then gives a start that should not happen time to show.
    await(() -> true);
    Thread.sleep(200);
    assertFalse(Tunnel.isRunning(app));
    settings.edit().putBoolean(AppSettings.KEY_START_ON_BOOT, true).apply();
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    await(() -> Tunnel.isRunning(app));
  }
}
