/*
 * Room calls these converters to write the enum columns of Profile as text and to rebuild the
 * constants when rows are read back.
 */
package ru.dranonex.dpitunnelcli.database;

import androidx.room.TypeConverter;

/** Stores the two desync enums by name; null stays null both ways. */
public class Converters {
  @TypeConverter
  public String fromDesyncZeroAttack(DesyncZeroAttack value) {
    return value == null ? null : value.name();
  }

  @TypeConverter
  public DesyncZeroAttack toDesyncZeroAttack(String value) {
    // valueOf throws IllegalArgumentException for stored text that names no constant.
    return value == null ? null : DesyncZeroAttack.valueOf(value);
  }

  @TypeConverter
  public String fromDesyncFirstAttack(DesyncFirstAttack value) {
    return value == null ? null : value.name();
  }

  @TypeConverter
  public DesyncFirstAttack toDesyncFirstAttack(String value) {
    return value == null ? null : DesyncFirstAttack.valueOf(value);
  }
}
