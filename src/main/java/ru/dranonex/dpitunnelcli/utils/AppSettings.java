package ru.dranonex.dpitunnelcli.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.dranonex.dpitunnelcli.R;

/**
 * The one place the app's settings live: the keys of `root_preferences`, the proxified apps, the
 * custom IPs and the default profile, all in the default shared preferences.
 */
public final class AppSettings {
  public static final String KEY_SYSTEM_WIDE_PROXY = "system_wide_proxy";
  public static final String KEY_PROXY_MODE = "proxy_mode";
  public static final String KEY_START_ON_BOOT = "start_on_boot";
  public static final String KEY_IP = "ip";
  public static final String KEY_PORT = "port";
  public static final String KEY_CUSTOM_CA_BUNDLE = "custom_ca_bundle";
  public static final String KEY_CA_BUNDLE_PATH = "ca_bundle_path";
  // The two entries of the settings screen that open the lists below.
  public static final String KEY_PROXIFIED_APPS = "proxified_apps";
  public static final String KEY_CUSTOM_IPS = "custom_ips";

  private static final String KEY_PROXIFIED_APPS_LIST = "proxified_apps_list";
  private static final String KEY_CUSTOM_IPS_LIST = "custom_ips_list";
  private static final String KEY_DEFAULT_PROFILE_ID = "default_profile_id";

  private AppSettings() {}

  /** The settings, with `root_preferences`' defaults filled in the first time. */
  public static SharedPreferences get(Context context) {
    // With readAgain false, the defaults are written only the first time, so later calls never
    // overwrite what the user set.
    PreferenceManager.setDefaultValues(context, R.xml.root_preferences, false);
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  /** Package names of the apps whose traffic goes through the tunnel. */
  public static Set<String> getProxifiedApps(Context context) {
    // The set from getStringSet must not be changed, so callers get their own copy to edit and
    // hand back to setProxifiedApps.
    return new HashSet<>(get(context).getStringSet(KEY_PROXIFIED_APPS_LIST, new HashSet<>()));
  }

  /**
   * Stores a copy, so later changes to the caller's set do not reach the stored one.
   */
  public static void setProxifiedApps(Context context, Set<String> packages) {
    get(context).edit().putStringSet(KEY_PROXIFIED_APPS_LIST, new HashSet<>(packages)).apply();
  }

  /** The custom IPs as {domain, ip} pairs, in the order the user gave them. */
  public static List<String[]> getCustomIps(Context context) {
    List<String[]> pairs = new ArrayList<>();
    // One "domain ip" pair per line. An unset or empty value splits into a single empty line,
    // which is skipped, so the result is an empty list.
    for (String line : get(context).getString(KEY_CUSTOM_IPS_LIST, "").split("\n")) {
      if (!line.isEmpty()) {
        pairs.add(line.split(" ", 2));
      }
    }
    return pairs;
  }

  public static void setCustomIps(Context context, List<String[]> pairs) {
    StringBuilder lines = new StringBuilder();
    for (String[] pair : pairs) {
      // Writes each pair as "domain ip\n", the form getCustomIps reads back; every pair needs at
      // least two elements.
      lines.append(pair[0]).append(' ').append(pair[1]).append('\n');
    }
    get(context).edit().putString(KEY_CUSTOM_IPS_LIST, lines.toString()).apply();
  }

  /** The default profile's row id, or -1 when there is none. */
  public static long getDefaultProfileId(Context context) {
    // Returns -1 until setDefaultProfileId has been called once.
    return get(context).getLong(KEY_DEFAULT_PROFILE_ID, -1);
  }

  public static void setDefaultProfileId(Context context, long id) {
    get(context).edit().putLong(KEY_DEFAULT_PROFILE_ID, id).apply();
  }
}
