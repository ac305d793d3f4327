package ru.dranonex.dpitunnelcli.tunnel;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.ToIntFunction;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.database.AppDatabase;
import ru.dranonex.dpitunnelcli.database.DaoCall;
import ru.dranonex.dpitunnelcli.database.DesyncFirstAttack;
import ru.dranonex.dpitunnelcli.database.DesyncZeroAttack;
import ru.dranonex.dpitunnelcli.database.Profile;
import ru.dranonex.dpitunnelcli.utils.AppSettings;

/**
 * Runs commands as root and the tunnel daemon: starts it with the arguments built from the
 * settings and profiles, stops it, and tells whether it runs. Blocking: call it off the main
 * thread.
 */
public final class Tunnel {
  /** The daemon, shipped in the app's native-program folder. */
  public static final String DAEMON = "libdpitunnel.so";
  /** The root shell: a rooted device's `su`, found on the PATH. */
  public static String su = "su";

  private Tunnel() {}

  /** Runs `command` in a root shell; its output, or null when it fails or there is no root. */
  public static String runAsRoot(String command) {
    try {
      Process process = rootProcess(command);
      // Closing stdin at once means a command that reads input sees end of file.
      process.getOutputStream().close();
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      try (InputStream in = process.getInputStream()) {
        // Reads to end of stream, which comes only once every process holding the pipe has exited;
        // that is why start redirects the daemon's output.
        for (int n; (n = in.read(buffer)) > 0; ) {
          output.write(buffer, 0, n);
        }
      }
      // The output counts only on exit status 0; an empty string still means success, which
      // isRunning relies on.
      return process.waitFor() == 0 ? output.toString().trim() : null;
    } catch (IOException | InterruptedException e) {
      return null;
    }
  }

  /** Starts `command` in a root shell, its error output merged into its output. */
  public static Process rootProcess(String command) throws IOException {
    // Merged so one reader drains both; an unread, full error pipe could stall the process.
    return new ProcessBuilder(su, "-c", command).redirectErrorStream(true).start();
  }

  /** The daemon's path, quoted for the shell. */
  public static String daemon(Context context) {
    return quote(new File(context.getApplicationInfo().nativeLibraryDir, DAEMON).getPath());
  }

  /** Quotes a word for the shell. */
  public static String quote(String word) {
    // Example: it's becomes 'it'\''s': close the quote, an escaped quote, then reopen.
    return "'" + word.replace("'", "'\\''") + "'";
  }

  // The pid file outlives a reboot, so its process counts only while it is the daemon.
  public static boolean isRunning(Context context) {
    String pid = pid(context);
    // grep -q exits 0 on a match, which runAsRoot reports as a non-null empty string.
    return pid != null && runAsRoot("grep -qF " + DAEMON + " /proc/" + pid + "/cmdline") != null;
  }

  /** Starts the daemon; 0 when it started, else the string id of what stopped it. */
  public static int start(Context context) {
    if (runAsRoot("true") == null) {
      return R.string.no_root_failed;
    }
    List<Profile> profiles = new ArrayList<>();
    // Blocks this thread on the DAO; only enabled profiles reach the daemon.
    for (Profile profile : DaoCall.<List<Profile>>await(
        AppDatabase.getInstance(context).profileDao()::getAll)) {
      if (profile.getEnabled()) {
        profiles.add(profile);
      }
    }
    if (profiles.isEmpty()) {
      return R.string.no_one_profile_failed;
    }
    SharedPreferences settings = AppSettings.get(context);
    // Every argument is quoted, so names and paths with spaces or quotes reach the daemon as one
    // word each.
    StringBuilder command = new StringBuilder(daemon(context));
    for (String argument : arguments(settings, profiles,
        AppSettings.getDefaultProfileId(context), AppSettings.getCustomIps(context))) {
      command.append(' ').append(quote(argument));
    }
    // Input from /dev/null and output to the log keep the daemon off runAsRoot's pipes, so the
    // shell returns as soon as `echo $!` prints the backgrounded daemon's pid.
    command.append(" < /dev/null > ").append(quote(file(context, "daemon.log").getPath()))
        .append(" 2>&1 & echo $!");
    String pid = runAsRoot(command.toString());
    if (pid == null) {
      return R.string.no_root_failed;
    }
    // isRunning and stop find the daemon only through this file.
    write(file(context, "daemon.pid"), pid);
    // The proxy is set only once the daemon has a pid.
    if (settings.getBoolean(AppSettings.KEY_SYSTEM_WIDE_PROXY, false)) {
      setSystemProxy(context, settings);
    }
    return 0;
  }

  /** Stops the daemon and undoes the system-wide proxy that `start` set. */
  public static void stop(Context context) {
    String pid = pid(context);
    // The check keeps a stale pid left from before a reboot from killing another process.
    if (isRunning(context)) {
      runAsRoot("kill " + pid);
    }
    File undo = file(context, "undo.sh");
    // The undo runs whenever the file exists, even when the daemon had already stopped.
    if (undo.exists()) {
      runAsRoot("sh " + quote(undo.getPath()));
    }
    // Deleted after running, so a second stop does not undo again.
    undo.delete();
    file(context, "daemon.pid").delete();
  }

  /** Stops the tunnel when it runs, else starts it; 0, or the string id of a failed start. */
  public static int toggle(Context context) {
    if (!isRunning(context)) {
      return start(context);
    }
    stop(context);
    return 0;
  }

  /**
   * Runs a tunnel action (one of the above) off the main thread, then shows its failure, if any,
   * and hands on whether the tunnel runs.
   */
  public static void inBackground(Context context, ToIntFunction<Context> action,
      Consumer<Boolean> onRunning) {
    Context app = context.getApplicationContext();
    // Both results travel in one array: the action's failure id, then 1 when the tunnel runs. The
    // running check comes after the action, so it shows the new state.
    DaoCall.background(() -> new int[] {action.applyAsInt(app), isRunning(app) ? 1 : 0},
        failureAndRunning -> {
          if (failureAndRunning[0] != 0) {
            // Toast needs the main thread, where background delivers this; the application context
            // outlives the caller.
            Toast.makeText(app, failureAndRunning[0], Toast.LENGTH_SHORT).show();
          }
          onRunning.accept(failureAndRunning[1] == 1);
        });
  }

  /** Stops, then starts with the current settings. */
  public static int restart(Context context) {
    // stop also runs undo.sh, so start sets the proxy again from the current settings.
    stop(context);
    return start(context);
  }

  /**
   * The daemon's arguments: the server's settings, the custom IPs, then each profile after its
   * `--profile=<id>`, the default one marked with `--default`.
   */
  static List<String> arguments(SharedPreferences settings, List<Profile> profiles,
      long defaultId, List<String[]> customIps) {
    List<String> args = new ArrayList<>();
    args.add("--ip=" + settings.getString(AppSettings.KEY_IP, ""));
    args.add("--port=" + settings.getString(AppSettings.KEY_PORT, ""));
    // Any mode other than transparent runs as proxy.
    args.add("--mode=" + ("transparent".equals(settings.getString(AppSettings.KEY_PROXY_MODE, ""))
        ? "transparent" : "proxy"));
    if (settings.getBoolean(AppSettings.KEY_CUSTOM_CA_BUNDLE, false)) {
      args.add("--ca-bundle-path=" + settings.getString(AppSettings.KEY_CA_BUNDLE_PATH, ""));
    }
    for (String[] pair : customIps) {
      // Each pair's two strings are joined as --custom-ip=<first>=<second>.
      args.add("--custom-ip=" + pair[0] + "=" + pair[1]);
    }
    for (Profile p : profiles) {
      // Every option added until the next --profile belongs to this profile.
      args.add("--profile=" + p.getName());
      if (p.getId() == defaultId) {
        args.add("--default");
      }
      add(args, "--buffer-size=", p.getBufferSize());
      if (p.getInBuiltDNS()) {
        args.add("--dns-server=" + p.getInBuiltDNSIP());
        add(args, "--dns-port=", p.getInBuiltDNSPort());
      }
      if (p.getDoh()) {
        args.add("--doh");
        add(args, "--doh-server=", p.getDohServer());
      }
      if (p.getDesyncAttacks()) {
        // Example: FAKE and SPLIT give --desync-attacks=fake,split; a NONE or null level is left
        // out.
        List<String> attacks = new ArrayList<>();
        if (p.getDesyncZeroAttack() != null
            && p.getDesyncZeroAttack() != DesyncZeroAttack.DESYNC_ZERO_NONE) {
          attacks.add(p.getDesyncZeroAttack().name().substring("DESYNC_ZERO_".length()));
        }
        if (p.getDesyncFirstAttack() != null
            && p.getDesyncFirstAttack() != DesyncFirstAttack.DESYNC_FIRST_NONE) {
          attacks.add(p.getDesyncFirstAttack().name().substring("DESYNC_FIRST_".length()));
        }
        args.add("--desync-attacks=" + String.join(",", attacks).toLowerCase());
      }
      add(args, "--ttl=", p.getFakePacketsTtl());
      if (p.getAutoTtl()) {
        args.add("--auto-ttl");
      }
      add(args, "--split-position=", p.getSplitPosition());
      if (p.getSplitAtSni()) {
        args.add("--split-at-sni");
      }
      add(args, "--wsize=", p.getWindowSize());
      add(args, "--wsfactor=", p.getWindowScaleFactor());
      if (p.getWrongSeq()) {
        args.add("--wrong-seq");
      }
    }
    return args;
  }

  /**
   * Leaves the option out when the value is null, so unset profile fields never reach the daemon.
   */
  private static void add(List<String> args, String option, Object value) {
    if (value != null) {
      args.add(option + value);
    }
  }

  // The device's global HTTP proxy (http mode), or the proxified apps' TCP traffic redirected to
  // the daemon (transparent mode); what undoes it is kept for `stop`.
  private static void setSystemProxy(Context context, SharedPreferences settings) {
    String address = settings.getString(AppSettings.KEY_IP, "") + ":"
        + settings.getString(AppSettings.KEY_PORT, "");
    List<String> set = new ArrayList<>();
    List<String> undo = new ArrayList<>();
    // Transparent mode: one DNAT rule per proxified app's uid, each -A rule paired with its -D.
    if ("transparent".equals(settings.getString(AppSettings.KEY_PROXY_MODE, ""))) {
      PackageManager pm = context.getPackageManager();
      for (String app : AppSettings.getProxifiedApps(context)) {
        try {
          String rule = "OUTPUT -p tcp -m owner --uid-owner " + pm.getApplicationInfo(app, 0).uid
              + " -j DNAT --to-destination " + address;
          set.add("iptables -t nat -A " + rule);
          undo.add("iptables -t nat -D " + rule);
        } catch (PackageManager.NameNotFoundException e) {
          // An app uninstalled since it was chosen has no traffic to redirect.
        }
      }
    } else {
      set.add("settings put global http_proxy " + address);
      // ":0" clears the global proxy.
      undo.add("settings put global http_proxy :0");
    }
    // The undo file is written before the rules are applied, so stop can remove whichever of them
    // took effect.
    write(file(context, "undo.sh"), String.join("\n", undo) + "\n");
    // Joined with ';' so each command runs even when an earlier one fails.
    runAsRoot(String.join("; ", set));
  }

  private static File file(Context context, String name) {
    return new File(context.getFilesDir(), name);
  }

  private static String pid(Context context) {
    try {
      // Null when there is no pid file, that is before any start or after stop.
      return new String(Files.readAllBytes(file(context, "daemon.pid").toPath())).trim();
    } catch (IOException e) {
      return null;
    }
  }

  private static void write(File file, String text) {
    try (Writer out = new FileWriter(file)) {
      out.write(text);
    } catch (IOException e) {
      // A failed write is thrown, since stop could not find the pid or the undo commands later.
      throw new IllegalStateException(e);
    }
  }
}
