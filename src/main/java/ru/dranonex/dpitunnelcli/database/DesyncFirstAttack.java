package ru.dranonex.dpitunnelcli.database;

/** The daemon's first-level desync attacks, in the order of the `first_attacks` array. */
public enum DesyncFirstAttack {
  /**
   * Names are stored in the database and, without prefix and lowercased, passed to the daemon.
   */
  DESYNC_FIRST_NONE,
  DESYNC_FIRST_DISORDER,
  DESYNC_FIRST_DISORDER_FAKE,
  DESYNC_FIRST_SPLIT,
  DESYNC_FIRST_SPLIT_FAKE
}
