/*
 * Describes the profile row that Room stores and reads back. Room fills it through the
 * constructor, whose parameters match the field names, and reads it through the getters. There are
 * no setters, so a change means building a new Profile or running one of the DAO's update queries.
 * Boxed fields may be null, and Tunnel.arguments reads a null as an option to leave out.
 */
package ru.dranonex.dpitunnelcli.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of `profiles_table`: the daemon's settings for one network. `name` is the profile id the
 * daemon matches against the network, `title` only what the list shows.
 */
@Entity(tableName = "profiles_table")
public final class Profile {
  /**
   * Null until the row is inserted, when Room assigns the id; insertOrUpdate inserts rather than
   * updates while it is null.
   */
  @PrimaryKey(autoGenerate = true)
  @ColumnInfo(name = "id")
  private Long id;

  /**
   * Tunnel.start passes only rows with this set to the daemon.
   */
  @ColumnInfo(name = "enabled")
  private boolean enabled;

  /**
   * Goes to the daemon as the value of --profile=.
   */
  @ColumnInfo(name = "name")
  private String name;

  @ColumnInfo(name = "title")
  private String title;

  @ColumnInfo(name = "buffer_size")
  private Integer bufferSize;

  @ColumnInfo(name = "split_position")
  private Integer splitPosition;

  @ColumnInfo(name = "split_at_sni")
  private boolean splitAtSni;

  @ColumnInfo(name = "wrong_seq")
  private boolean wrongSeq;

  /**
   * When set, --auto-ttl is passed alongside any --ttl built from fakePacketsTtl.
   */
  @ColumnInfo(name = "auto_ttl")
  private boolean autoTtl;

  @ColumnInfo(name = "fake_packets_ttl")
  private Integer fakePacketsTtl;

  @ColumnInfo(name = "window_size")
  private Integer windowSize;

  @ColumnInfo(name = "window_scale_factor")
  private Integer windowScaleFactor;

  @ColumnInfo(name = "inbuilt_dns")
  private boolean inBuiltDNS;

  /**
   * Sent as --dns-server only while inBuiltDNS is set; the port is handled the same way.
   */
  @ColumnInfo(name = "inbuilt_dns_ip")
  private String inBuiltDNSIP;

  @ColumnInfo(name = "inbuilt_dns_port")
  private Integer inBuiltDNSPort;

  @ColumnInfo(name = "doh")
  private boolean doh;

  @ColumnInfo(name = "doh_server")
  private String dohServer;

  /**
   * Gates the --desync-attacks option; AutoConfig sets it only when at least one of the two
   * attacks is not NONE.
   */
  @ColumnInfo(name = "desync_attacks")
  private boolean desyncAttacks;

  /**
   * Either null or NONE leaves this level out of --desync-attacks.
   */
  @ColumnInfo(name = "desync_zero_attack")
  private DesyncZeroAttack desyncZeroAttack;

  @ColumnInfo(name = "desync_first_attack")
  private DesyncFirstAttack desyncFirstAttack;

  /**
   * AutoConfig calls this constructor by position, so swapping two parameters of the same type
   * changes what gets stored without a compile error.
   */
  public Profile(Long id, boolean enabled, String name, String title, Integer bufferSize,
      Integer splitPosition, boolean splitAtSni, boolean wrongSeq, boolean autoTtl,
      Integer fakePacketsTtl, Integer windowSize, Integer windowScaleFactor, boolean inBuiltDNS,
      String inBuiltDNSIP, Integer inBuiltDNSPort, boolean doh, String dohServer,
      boolean desyncAttacks, DesyncZeroAttack desyncZeroAttack,
      DesyncFirstAttack desyncFirstAttack) {
    this.id = id;
    this.enabled = enabled;
    this.name = name;
    this.title = title;
    this.bufferSize = bufferSize;
    this.splitPosition = splitPosition;
    this.splitAtSni = splitAtSni;
    this.wrongSeq = wrongSeq;
    this.autoTtl = autoTtl;
    this.fakePacketsTtl = fakePacketsTtl;
    this.windowSize = windowSize;
    this.windowScaleFactor = windowScaleFactor;
    this.inBuiltDNS = inBuiltDNS;
    this.inBuiltDNSIP = inBuiltDNSIP;
    this.inBuiltDNSPort = inBuiltDNSPort;
    this.doh = doh;
    this.dohServer = dohServer;
    this.desyncAttacks = desyncAttacks;
    this.desyncZeroAttack = desyncZeroAttack;
    this.desyncFirstAttack = desyncFirstAttack;
  }

  public Long getId() {
    return id;
  }

  public boolean getEnabled() {
    return enabled;
  }

  public String getName() {
    return name;
  }

  public String getTitle() {
    return title;
  }

  public Integer getBufferSize() {
    return bufferSize;
  }

  public Integer getSplitPosition() {
    return splitPosition;
  }

  public boolean getSplitAtSni() {
    return splitAtSni;
  }

  public boolean getWrongSeq() {
    return wrongSeq;
  }

  public boolean getAutoTtl() {
    return autoTtl;
  }

  public Integer getFakePacketsTtl() {
    return fakePacketsTtl;
  }

  public Integer getWindowSize() {
    return windowSize;
  }

  public Integer getWindowScaleFactor() {
    return windowScaleFactor;
  }

  public boolean getInBuiltDNS() {
    return inBuiltDNS;
  }

  public String getInBuiltDNSIP() {
    return inBuiltDNSIP;
  }

  public Integer getInBuiltDNSPort() {
    return inBuiltDNSPort;
  }

  public boolean getDoh() {
    return doh;
  }

  public String getDohServer() {
    return dohServer;
  }

  public boolean getDesyncAttacks() {
    return desyncAttacks;
  }

  public DesyncZeroAttack getDesyncZeroAttack() {
    return desyncZeroAttack;
  }

  public DesyncFirstAttack getDesyncFirstAttack() {
    return desyncFirstAttack;
  }
}
