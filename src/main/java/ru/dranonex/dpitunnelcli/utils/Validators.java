package ru.dranonex.dpitunnelcli.utils;

import java.util.regex.Pattern;

/** The input rules the settings and custom-IP screens check. */
public final class Validators {
  private static final Pattern IPV4 = Pattern.compile(
      "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
  // Full or '::'-shortened IPv6 groups.
  private static final Pattern IPV6 = Pattern.compile(
      "([0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}"
          + "|(([0-9a-fA-F]{1,4}:){0,6}[0-9a-fA-F]{1,4})?"
          + "::(([0-9a-fA-F]{1,4}:){0,6}[0-9a-fA-F]{1,4})?");
  /**
   * The lookahead caps the whole name at 253 characters; each label is 1 to 63 characters and
   * neither starts nor ends with '-'.
   */
  private static final Pattern DOMAIN = Pattern.compile(
      "(?=.{1,253}$)([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)*"
          + "[a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?");

  // A profile id passes as one of the daemon's arguments without spaces, quotes or commas.
  private static final Pattern PROFILE_ID = Pattern.compile("[^\\s\"',]+");

  private Validators() {}

  public static boolean isIp(String text) {
    // The limit of -1 keeps empty pieces, so "::" splits into 2 parts and passes, while any text
    // with two "::" gives 3 or more parts and fails.
    return IPV4.matcher(text).matches()
        || IPV6.matcher(text).matches() && text.split("::", -1).length <= 2;
  }

  public static boolean isProfileId(String text) {
    return PROFILE_ID.matcher(text).matches();
  }

  public static boolean isDomain(String text) {
    return DOMAIN.matcher(text).matches() && !IPV4.matcher(text).matches();
  }
}
