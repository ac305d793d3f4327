/*
 * Drives the daemon's auto mode through a root shell and turns its report into a Profile. run
 * feeds in the domain, streams every output line to the caller and keeps them all. parse then
 * looks for known error messages or the last configuration line. Every failure along the way
 * becomes a Failure carrying a string id.
 */
package ru.dranonex.dpitunnelcli.tunnel;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.database.DesyncFirstAttack;
import ru.dranonex.dpitunnelcli.database.DesyncZeroAttack;
import ru.dranonex.dpitunnelcli.database.Profile;

/**
 * The daemon's auto mode, which finds the desync attacks that get through to a blocked
 * domain. It reads the domain on its input and ends its output with a `Configuration:` line in
 * the form of the daemon's own arguments. Blocking: call it off the main thread.
 */
public final class AutoConfig {
  /** Why autoconfiguration failed, as the string id to show. */
  public static final class Failure extends Exception {
    /**
     * A string resource id such as R.string.no_root_failed, for the caller to show.
     */
    public final int message;

    Failure(int message) {
      super("autoconfiguration failed");
      this.message = message;
    }
  }

  private static final String CONFIGURATION = "Configuration:";

  private AutoConfig() {}

  /** Runs the auto mode for `domain` as root, handing each line it prints to `onLine`. */
  public static Profile run(Context context, String domain, Consumer<String> onLine)
      throws Failure {
    // Probes for root first, so a missing su gets its own message instead of a parse failure.
    if (Tunnel.runAsRoot("true") == null) {
      throw new Failure(R.string.no_root_failed);
    }
    StringBuilder output = new StringBuilder();
    try {
      // Error output is merged in, so the daemon's error messages reach parse.
      Process process = Tunnel.rootProcess(Tunnel.daemon(context) + " --auto");
      // Closing the input after the one line gives the daemon end-of-input.
      try (OutputStream in = process.getOutputStream()) {
        in.write((domain + "\n").getBytes(StandardCharsets.UTF_8));
      }
      try (BufferedReader out = new BufferedReader(
          new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
        // onLine runs here on the calling thread, not on the main thread.
        for (String line; (line = out.readLine()) != null; ) {
          output.append(line).append('\n');
          onLine.accept(line);
        }
      }
      // The exit status is not read; only the text decides the outcome.
      process.waitFor();
    } catch (IOException | InterruptedException e) {
      throw new Failure(R.string.config_parse_failed);
    }
    return parse(output.toString());
  }

  /** The configuration's desync fields as a profile, or the failure the output tells of. */
  static Profile parse(String output) throws Failure {
    if (output.contains("Failed to resolve domain")) {
      throw new Failure(R.string.resolve_domain_failed);
    }
    if (output.contains("Failed to calculate hops")) {
      throw new Failure(R.string.calculate_hops_failed);
    }
    if (output.contains("No working attacks found")) {
      throw new Failure(R.string.no_working_attacks_found);
    }
    // When several configuration lines are printed, the last one is used.
    int start = output.lastIndexOf(CONFIGURATION);
    if (start < 0) {
      throw new Failure(R.string.config_parse_failed);
    }
    DesyncZeroAttack zero = DesyncZeroAttack.DESYNC_ZERO_NONE;
    DesyncFirstAttack first = DesyncFirstAttack.DESYNC_FIRST_NONE;
    Integer ttl = null;
    Integer splitPosition = null;
    Integer windowSize = null;
    Integer windowScaleFactor = null;
    boolean autoTtl = false;
    boolean splitAtSni = false;
    boolean wrongSeq = false;
    // Takes the rest of that line: "Configuration: --desync-attacks=fake,disorder --auto-ttl"
    // gives "--desync-attacks=fake,disorder --auto-ttl". An empty rest splits into one empty
    // option, which fails as unknown.
    String line = output.substring(start + CONFIGURATION.length()).split("\n")[0].trim();
    try {
      for (String option : line.split("\\s+")) {
        String[] nameValue = option.split("=", 2);
        String value = nameValue.length > 1 ? nameValue[1] : "";
        switch (nameValue[0]) {
          case "--desync-attacks":
            // Each name is tried as zero-level first, then as first-level. For example, fake gives
            // DESYNC_ZERO_FAKE and disorder gives DESYNC_FIRST_DISORDER. A name that fits neither
            // level throws from the second valueOf. A later name of the same level overwrites the
            // earlier one.
            for (String attack : value.split(",")) {
              String name = attack.toUpperCase();
              try {
                zero = DesyncZeroAttack.valueOf("DESYNC_ZERO_" + name);
              } catch (IllegalArgumentException notZeroLevel) {
                first = DesyncFirstAttack.valueOf("DESYNC_FIRST_" + name);
              }
            }
            break;
          case "--ttl":
            // A missing or non-numeric value throws NumberFormatException, which the
            // IllegalArgumentException catch below turns into a Failure.
            ttl = Integer.valueOf(value);
            break;
          case "--auto-ttl":
            autoTtl = true;
            break;
          case "--split-position":
            splitPosition = Integer.valueOf(value);
            break;
          case "--split-at-sni":
            splitAtSni = true;
            break;
          case "--wsize":
            windowSize = Integer.valueOf(value);
            break;
          case "--wsfactor":
            windowScaleFactor = Integer.valueOf(value);
            break;
          case "--wrong-seq":
            wrongSeq = true;
            break;
          default:
            throw new Failure(R.string.config_parse_failed);
        }
      }
    } catch (IllegalArgumentException e) {
      throw new Failure(R.string.config_parse_failed);
    }
    // Only the desync fields are filled: id is null, so saving inserts a new row, and the profile
    // starts enabled.
    return new Profile(null, true, null, null, null, splitPosition, splitAtSni, wrongSeq, autoTtl,
        ttl, windowSize, windowScaleFactor, false, null, null, false, null,
        zero != DesyncZeroAttack.DESYNC_ZERO_NONE || first != DesyncFirstAttack.DESYNC_FIRST_NONE,
        zero, first);
  }
}
