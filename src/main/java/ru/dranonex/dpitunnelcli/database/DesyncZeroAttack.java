package ru.dranonex.dpitunnelcli.database;

/** The daemon's zero-level desync attacks, in the order of the `zero_attacks` array. */
public enum DesyncZeroAttack {
  /**
   * Names are stored in the database and, without prefix and lowercased, passed to the daemon.
   */
  DESYNC_ZERO_NONE,
  DESYNC_ZERO_FAKE,
  DESYNC_ZERO_RST,
  DESYNC_ZERO_RSTACK
}
