/*
 * Stores Profile records in the SQLite table profiles_table through Room and reads them back as
 * Profile objects. Writes use two statement adapters, a full-row insert and a full-row update
 * keyed on id, plus three shared one-purpose statements: rename, set enabled, and delete by id.
 * insertProfile, update, rename, setEnable and delete each run inside their own database
 * transaction on a coroutine through CoroutinesRoom. The three reads share one row-to-Profile
 * mapping: booleans are stored as 1/0, nullable numbers and strings as NULL, and the two desync
 * values are turned to and from text by one Converters instance. getAllLive returns a LiveData
 * that re-runs its query each time profiles_table changes, while getAll and findById run once per
 * call.
 */
package ru.dranonex.dpitunnelcli.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The deprecation warning being silenced covers at least the finalize override in getAllLive,
 * which newer Java releases mark as deprecated.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // The database that every method here uses for transactions, query execution and change
  // tracking. Each adapter and shared statement below is bound to this same instance.
  private final RoomDatabase __db;

  // Inserts one whole Profile row. It is built once in the constructor and reused by every
  // insertProfile call.
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  // Rewrites every column of the row whose id matches the Profile's id. update uses it.
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  // Reusable compiled statement that changes only the title column. rename uses it, and it has to
  // be acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfRename;

  // Reusable statement that changes only the enabled flag. setEnable uses it.
  private final SharedSQLiteStatement __preparedStmtOfSetEnable;

  // Reusable statement that removes one row by id. delete uses it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // The one instance that turns the DesyncZeroAttack and DesyncFirstAttack values into strings for
  // binding and back from strings for reading. The insert, update and all three read paths share
  // it, so both directions must stay consistent with each other.
  private final Converters __converters = new Converters();

  // Builds all five statement holders against the same database. Each createQuery below only
  // supplies the SQL text; the statement is compiled when an adapter or shared statement first
  // needs it.
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the listed column order, so placeholder 1 is id, 4 is title and
        // 20 is desync_first_attack. OR ABORT makes a constraint clash, such as an id that already
        // exists, fail this statement and raise an exception instead of overwriting the row.
        return "INSERT OR ABORT INTO `profiles_table` (`id`,`enabled`,`name`,`title`,`buffer_size`,`split_position`,`split_at_sni`,`wrong_seq`,`auto_ttl`,`fake_packets_ttl`,`window_size`,`window_scale_factor`,`inbuilt_dns`,`inbuilt_dns_ip`,`inbuilt_dns_port`,`doh`,`doh_server`,`desync_attacks`,`desync_zero_attack`,`desync_first_attack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // The id is a nullable Long: a null goes in as NULL, and a value is unboxed to a long for
        // binding.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false. The read paths turn them
        // back with a test for nonzero.
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getBufferSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBufferSize());
        }
        if (value.getSplitPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSplitPosition());
        }
        final int _tmp_1;
        _tmp_1 = value.getSplitAtSni() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWrongSeq() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getAutoTtl() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getFakePacketsTtl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFakePacketsTtl());
        }
        if (value.getWindowSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getWindowSize());
        }
        if (value.getWindowScaleFactor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getWindowScaleFactor());
        }
        final int _tmp_4;
        _tmp_4 = value.getInBuiltDNS() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        if (value.getInBuiltDNSIP() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInBuiltDNSIP());
        }
        if (value.getInBuiltDNSPort() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getInBuiltDNSPort());
        }
        final int _tmp_5;
        _tmp_5 = value.getDoh() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        if (value.getDohServer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDohServer());
        }
        final int _tmp_6;
        _tmp_6 = value.getDesyncAttacks() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        // The converter's string result is the stored form of this value. A null result goes in as
        // NULL, and the read paths then pass that null back to toDesyncZeroAttack.
        final String _tmp_7 = __converters.fromDesyncZeroAttack(value.getDesyncZeroAttack());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        // Same handling as column 19 but with the first-attack converter pair. Changing either
        // converter alters how rows already in the table are read back.
        final String _tmp_8 = __converters.fromDesyncFirstAttack(value.getDesyncFirstAttack());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
      }
    };
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 20 set every column, id included, and placeholder 21 picks the row. OR
        // REPLACE means a unique-constraint clash with a different row deletes that other row
        // instead of failing the update.
        return "UPDATE OR REPLACE `profiles_table` SET `id` = ?,`enabled` = ?,`name` = ?,`title` = ?,`buffer_size` = ?,`split_position` = ?,`split_at_sni` = ?,`wrong_seq` = ?,`auto_ttl` = ?,`fake_packets_ttl` = ?,`window_size` = ?,`window_scale_factor` = ?,`inbuilt_dns` = ?,`inbuilt_dns_ip` = ?,`inbuilt_dns_port` = ?,`doh` = ?,`doh_server` = ?,`desync_attacks` = ?,`desync_zero_attack` = ?,`desync_first_attack` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final int _tmp;
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getBufferSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBufferSize());
        }
        if (value.getSplitPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSplitPosition());
        }
        final int _tmp_1;
        _tmp_1 = value.getSplitAtSni() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWrongSeq() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getAutoTtl() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getFakePacketsTtl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFakePacketsTtl());
        }
        if (value.getWindowSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getWindowSize());
        }
        if (value.getWindowScaleFactor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getWindowScaleFactor());
        }
        final int _tmp_4;
        _tmp_4 = value.getInBuiltDNS() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        if (value.getInBuiltDNSIP() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInBuiltDNSIP());
        }
        if (value.getInBuiltDNSPort() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getInBuiltDNSPort());
        }
        final int _tmp_5;
        _tmp_5 = value.getDoh() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        if (value.getDohServer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDohServer());
        }
        final int _tmp_6;
        _tmp_6 = value.getDesyncAttacks() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final String _tmp_7 = __converters.fromDesyncZeroAttack(value.getDesyncZeroAttack());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8 = __converters.fromDesyncFirstAttack(value.getDesyncFirstAttack());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        // Placeholder 21 is the row selector. A null id makes the condition `id = NULL`, which SQL
        // never treats as true, so no row is updated and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getId());
        }
      }
    };
    this.__preparedStmtOfRename = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A title that is passed as null is stored as NULL. An id that matches no row changes
        // nothing.
        final String _query = "UPDATE profiles_table SET title = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetEnable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 receives 1 or 0 from the boolean argument. The rest of the row is left
        // untouched.
        final String _query = "UPDATE profiles_table SET enabled = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that is not in the table removes nothing and raises no error.
        final String _query = "DELETE FROM profiles_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertProfile(final Profile profile, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction opens before the insert and closes in finally. That way a thrown
        // exception ends it without setTransactionSuccessful having run, so the insert is
        // discarded.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite row id of the new row. For a table whose id is
          // its integer primary key, that equals the stored id.
          long _result = __insertionAdapterOfProfile.insertAndReturnId(profile);
          // This must come after the write and before endTransaction. If it is left out,
          // endTransaction rolls back even a successful insert.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Profile profile, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the Profile and executes the update. A Profile whose id is null or not
          // present in the table leaves the table unchanged.
          __updateAdapterOfProfile.handle(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object rename(final long id, final String newTitle,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. The release in finally must always run,
        // or later rename calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRename.acquire();
        // Index 1 is the title placeholder and index 2 the id placeholder, matching the order in
        // the UPDATE text.
        int _argIndex = 1;
        if (newTitle == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newTitle);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // Binding happens before the transaction opens. Only executeUpdateDelete runs inside it.
        __db.beginTransaction();
        try {
          // The count of changed rows is thrown away, so callers can't tell a rename that matched
          // an id from one that matched nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement goes back to its holder only after the transaction has ended, whether it
          // committed or rolled back.
          __preparedStmtOfRename.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setEnable(final long id, final boolean enabled,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetEnable.acquire();
        int _argIndex = 1;
        // true binds 1 and false binds 0, the encoding the read paths expect.
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetEnable.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<Profile>> continuation) {
    final String _sql = "SELECT * FROM profiles_table";
    // Acquires a pooled query with 0 bind arguments. It is released in the finally block of call,
    // so the callable must run exactly once for each acquire.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets Room abort the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is used, so the read runs on Room's query executor rather than
    // the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Profile>>() {
      @Override
      public List<Profile> call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory; the null passes no
        // cancellation signal to the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. Because of that, the
          // order of columns produced by `SELECT *` does not matter, and a missing column throws
          // instead of yielding misread values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBufferSize = CursorUtil.getColumnIndexOrThrow(_cursor, "buffer_size");
          final int _cursorIndexOfSplitPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "split_position");
          final int _cursorIndexOfSplitAtSni = CursorUtil.getColumnIndexOrThrow(_cursor, "split_at_sni");
          final int _cursorIndexOfWrongSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_seq");
          final int _cursorIndexOfAutoTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_ttl");
          final int _cursorIndexOfFakePacketsTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "fake_packets_ttl");
          final int _cursorIndexOfWindowSize = CursorUtil.getColumnIndexOrThrow(_cursor, "window_size");
          final int _cursorIndexOfWindowScaleFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "window_scale_factor");
          final int _cursorIndexOfInBuiltDNS = CursorUtil.getColumnIndexOrThrow(_cursor, "inbuilt_dns");
          final int _cursorIndexOfInBuiltDNSIP = CursorUtil.getColumnIndexOrThrow(_cursor, "inbuilt_dns_ip");
          final int _cursorIndexOfInBuiltDNSPort = CursorUtil.getColumnIndexOrThrow(_cursor, "inbuilt_dns_port");
          final int _cursorIndexOfDoh = CursorUtil.getColumnIndexOrThrow(_cursor, "doh");
          final int _cursorIndexOfDohServer = CursorUtil.getColumnIndexOrThrow(_cursor, "doh_server");
          final int _cursorIndexOfDesyncAttacks = CursorUtil.getColumnIndexOrThrow(_cursor, "desync_attacks");
          final int _cursorIndexOfDesyncZeroAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "desync_zero_attack");
          final int _cursorIndexOfDesyncFirstAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "desync_first_attack");
          // The list is sized to the row count so that adding items in the loop does not cause it
          // to grow again.
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          // moveToNext starts before the first row, so one pass visits each row once, and a cursor
          // with no rows skips the body.
          while (_cursor.moveToNext()) {
            final Profile _item;
            final Long _tmpId;
            // Each nullable column is checked with isNull before reading, because getLong and
            // getInt cannot return null. A stored NULL therefore stays null instead of being read
            // back as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // Any nonzero value reads as true. A row holding 2 in enabled becomes true, matching
            // the 1/0 written by the adapters.
            _tmpEnabled = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpBufferSize;
            if (_cursor.isNull(_cursorIndexOfBufferSize)) {
              _tmpBufferSize = null;
            } else {
              // Integer properties are read with getInt. A stored value outside the int range
              // would not survive that read unchanged.
              _tmpBufferSize = _cursor.getInt(_cursorIndexOfBufferSize);
            }
            final Integer _tmpSplitPosition;
            if (_cursor.isNull(_cursorIndexOfSplitPosition)) {
              _tmpSplitPosition = null;
            } else {
              _tmpSplitPosition = _cursor.getInt(_cursorIndexOfSplitPosition);
            }
            final boolean _tmpSplitAtSni;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSplitAtSni);
            _tmpSplitAtSni = _tmp_1 != 0;
            final boolean _tmpWrongSeq;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWrongSeq);
            _tmpWrongSeq = _tmp_2 != 0;
            final boolean _tmpAutoTtl;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoTtl);
            _tmpAutoTtl = _tmp_3 != 0;
            final Integer _tmpFakePacketsTtl;
            if (_cursor.isNull(_cursorIndexOfFakePacketsTtl)) {
              _tmpFakePacketsTtl = null;
            } else {
              _tmpFakePacketsTtl = _cursor.getInt(_cursorIndexOfFakePacketsTtl);
            }
            final Integer _tmpWindowSize;
            if (_cursor.isNull(_cursorIndexOfWindowSize)) {
              _tmpWindowSize = null;
            } else {
              _tmpWindowSize = _cursor.getInt(_cursorIndexOfWindowSize);
            }
            final Integer _tmpWindowScaleFactor;
            if (_cursor.isNull(_cursorIndexOfWindowScaleFactor)) {
              _tmpWindowScaleFactor = null;
            } else {
              _tmpWindowScaleFactor = _cursor.getInt(_cursorIndexOfWindowScaleFactor);
            }
            final boolean _tmpInBuiltDNS;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInBuiltDNS);
            _tmpInBuiltDNS = _tmp_4 != 0;
            final String _tmpInBuiltDNSIP;
            if (_cursor.isNull(_cursorIndexOfInBuiltDNSIP)) {
              _tmpInBuiltDNSIP = null;
            } else {
              _tmpInBuiltDNSIP = _cursor.getString(_cursorIndexOfInBuiltDNSIP);
            }
            final Integer _tmpInBuiltDNSPort;
            if (_cursor.isNull(_cursorIndexOfInBuiltDNSPort)) {
              _tmpInBuiltDNSPort = null;
            } else {
              _tmpInBuiltDNSPort = _cursor.getInt(_cursorIndexOfInBuiltDNSPort);
            }
            final boolean _tmpDoh;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDoh);
            _tmpDoh = _tmp_5 != 0;
            final String _tmpDohServer;
            if (_cursor.isNull(_cursorIndexOfDohServer)) {
              _tmpDohServer = null;
            } else {
              _tmpDohServer = _cursor.getString(_cursorIndexOfDohServer);
            }
            final boolean _tmpDesyncAttacks;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDesyncAttacks);
            _tmpDesyncAttacks = _tmp_6 != 0;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDesyncZeroAttack)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDesyncZeroAttack);
            }
            final DesyncZeroAttack _tmpDesyncZeroAttack;
            // The string read from the column, or null, goes through the same Converters instance
            // that produced it at insert or update time.
            _tmpDesyncZeroAttack = __converters.toDesyncZeroAttack(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDesyncFirstAttack)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDesyncFirstAttack);
            }
            final DesyncFirstAttack _tmpDesyncFirstAttack;
            _tmpDesyncFirstAttack = __converters.toDesyncFirstAttack(_tmp_8);
            // The arguments follow the same column order as the insert and update lists. A column
            // added to the table needs its own read step here and a matching constructor
            // parameter.
            _item = new Profile(_tmpId,_tmpEnabled,_tmpName,_tmpTitle,_tmpBufferSize,_tmpSplitPosition,_tmpSplitAtSni,_tmpWrongSeq,_tmpAutoTtl,_tmpFakePacketsTtl,_tmpWindowSize,_tmpWindowScaleFactor,_tmpInBuiltDNS,_tmpInBuiltDNSIP,_tmpInBuiltDNSPort,_tmpDoh,_tmpDohServer,_tmpDesyncAttacks,_tmpDesyncZeroAttack,_tmpDesyncFirstAttack);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both happen even if
          // mapping throws partway through.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Profile>> getAllLive() {
    final String _sql = "SELECT * FROM profiles_table";
    // The pooled query is acquired once for the whole life of the LiveData, because the callable
    // below runs again on each invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which writes should trigger a re-query. false
    // means the re-query runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profiles_table"}, false, new Callable<List<Profile>>() {
      @Override
      public List<Profile> call() throws Exception {
        // The same mapping as in getAll, but its finally block only closes the cursor. Releasing
        // the query here would leave later re-runs without a usable statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBufferSize = CursorUtil.getColumnIndexOrThrow(_cursor, "buffer_size");
          final int _cursorIndexOfSplitPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "split_position");
          final int _cursorIndexOfSplitAtSni = CursorUtil.getColumnIndexOrThrow(_cursor, "split_at_sni");
          final int _cursorIndexOfWrongSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_seq");
          final int _cursorIndexOfAutoTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_ttl");
          final int _cursorIndexOfFakePacketsTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "fake_packets_ttl");
          final int _cursorIndexOfWindowSize = CursorUtil.getColumnIndexOrThrow(_cursor, "window_size");
          final int _cursorIndexOfWindowScaleFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "window_scale_factor");
          final int _cursorIndexOfInBuiltDNS = CursorUtil.getColumnIndexOrThrow(_cursor, "inbuilt_dns");
          final int _cursorIndexOfInBuiltDNSIP = CursorUtil.getColumnIndexOrThrow(_cursor, "inbuilt_dns_ip");
          final int _cursorIndexOfInBuiltDNSPort = CursorUtil.getColumnIndexOrThrow(_cursor, "inbuilt_dns_port");
          final int _cursorIndexOfDoh = CursorUtil.getColumnIndexOrThrow(_cursor, "doh");
          final int _cursorIndexOfDohServer = CursorUtil.getColumnIndexOrThrow(_cursor, "doh_server");
          final int _cursorIndexOfDesyncAttacks = CursorUtil.getColumnIndexOrThrow(_cursor, "desync_attacks");
          final int _cursorIndexOfDesyncZeroAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "desync_zero_attack");
          final int _cursorIndexOfDesyncFirstAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "desync_first_attack");
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Profile _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpBufferSize;
            if (_cursor.isNull(_cursorIndexOfBufferSize)) {
              _tmpBufferSize = null;
            } else {
              _tmpBufferSize = _cursor.getInt(_cursorIndexOfBufferSize);
            }
            final Integer _tmpSplitPosition;
            if (_cursor.isNull(_cursorIndexOfSplitPosition)) {
              _tmpSplitPosition = null;
            } else {
              _tmpSplitPosition = _cursor.getInt(_cursorIndexOfSplitPosition);
            }
            final boolean _tmpSplitAtSni;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSplitAtSni);
            _tmpSplitAtSni = _tmp_1 != 0;
            final boolean _tmpWrongSeq;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWrongSeq);
            _tmpWrongSeq = _tmp_2 != 0;
            final boolean _tmpAutoTtl;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoTtl);
            _tmpAutoTtl = _tmp_3 != 0;
            final Integer _tmpFakePacketsTtl;
            if (_cursor.isNull(_cursorIndexOfFakePacketsTtl)) {
              _tmpFakePacketsTtl = null;
            } else {
              _tmpFakePacketsTtl = _cursor.getInt(_cursorIndexOfFakePacketsTtl);
            }
            final Integer _tmpWindowSize;
            if (_cursor.isNull(_cursorIndexOfWindowSize)) {
              _tmpWindowSize = null;
            } else {
              _tmpWindowSize = _cursor.getInt(_cursorIndexOfWindowSize);
            }
            final Integer _tmpWindowScaleFactor;
            if (_cursor.isNull(_cursorIndexOfWindowScaleFactor)) {
              _tmpWindowScaleFactor = null;
            } else {
              _tmpWindowScaleFactor = _cursor.getInt(_cursorIndexOfWindowScaleFactor);
            }
            final boolean _tmpInBuiltDNS;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInBuiltDNS);
            _tmpInBuiltDNS = _tmp_4 != 0;
            final String _tmpInBuiltDNSIP;
            if (_cursor.isNull(_cursorIndexOfInBuiltDNSIP)) {
              _tmpInBuiltDNSIP = null;
            } else {
              _tmpInBuiltDNSIP = _cursor.getString(_cursorIndexOfInBuiltDNSIP);
            }
            final Integer _tmpInBuiltDNSPort;
            if (_cursor.isNull(_cursorIndexOfInBuiltDNSPort)) {
              _tmpInBuiltDNSPort = null;
            } else {
              _tmpInBuiltDNSPort = _cursor.getInt(_cursorIndexOfInBuiltDNSPort);
            }
            final boolean _tmpDoh;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDoh);
            _tmpDoh = _tmp_5 != 0;
            final String _tmpDohServer;
            if (_cursor.isNull(_cursorIndexOfDohServer)) {
              _tmpDohServer = null;
            } else {
              _tmpDohServer = _cursor.getString(_cursorIndexOfDohServer);
            }
            final boolean _tmpDesyncAttacks;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDesyncAttacks);
            _tmpDesyncAttacks = _tmp_6 != 0;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDesyncZeroAttack)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDesyncZeroAttack);
            }
            final DesyncZeroAttack _tmpDesyncZeroAttack;
            _tmpDesyncZeroAttack = __converters.toDesyncZeroAttack(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDesyncFirstAttack)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDesyncFirstAttack);
            }
            final DesyncFirstAttack _tmpDesyncFirstAttack;
            _tmpDesyncFirstAttack = __converters.toDesyncFirstAttack(_tmp_8);
            _item = new Profile(_tmpId,_tmpEnabled,_tmpName,_tmpTitle,_tmpBufferSize,_tmpSplitPosition,_tmpSplitAtSni,_tmpWrongSeq,_tmpAutoTtl,_tmpFakePacketsTtl,_tmpWindowSize,_tmpWindowScaleFactor,_tmpInBuiltDNS,_tmpInBuiltDNSIP,_tmpInBuiltDNSPort,_tmpDoh,_tmpDohServer,_tmpDesyncAttacks,_tmpDesyncZeroAttack,_tmpDesyncFirstAttack);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable object itself is garbage-collected.
      // That keeps the statement usable for every re-run until the LiveData and its callable are
      // no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findById(final long id, final Continuation<? super Profile> continuation) {
    final String _sql = "SELECT * FROM profiles_table WHERE id = ?";
    // One bind argument is needed, and it is filled with the id straight away, before the query is
    // handed to the executor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // It runs like getAll: on the query executor, outside a transaction, and can be cancelled
    // through the signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBufferSize = CursorUtil.getColumnIndexOrThrow(_cursor, "buffer_size");
          final int _cursorIndexOfSplitPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "split_position");
          final int _cursorIndexOfSplitAtSni = CursorUtil.getColumnIndexOrThrow(_cursor, "split_at_sni");
          final int _cursorIndexOfWrongSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_seq");
          final int _cursorIndexOfAutoTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_ttl");
          final int _cursorIndexOfFakePacketsTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "fake_packets_ttl");
          final int _cursorIndexOfWindowSize = CursorUtil.getColumnIndexOrThrow(_cursor, "window_size");
          final int _cursorIndexOfWindowScaleFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "window_scale_factor");
          final int _cursorIndexOfInBuiltDNS = CursorUtil.getColumnIndexOrThrow(_cursor, "inbuilt_dns");
          final int _cursorIndexOfInBuiltDNSIP = CursorUtil.getColumnIndexOrThrow(_cursor, "inbuilt_dns_ip");
          final int _cursorIndexOfInBuiltDNSPort = CursorUtil.getColumnIndexOrThrow(_cursor, "inbuilt_dns_port");
          final int _cursorIndexOfDoh = CursorUtil.getColumnIndexOrThrow(_cursor, "doh");
          final int _cursorIndexOfDohServer = CursorUtil.getColumnIndexOrThrow(_cursor, "doh_server");
          final int _cursorIndexOfDesyncAttacks = CursorUtil.getColumnIndexOrThrow(_cursor, "desync_attacks");
          final int _cursorIndexOfDesyncZeroAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "desync_zero_attack");
          final int _cursorIndexOfDesyncFirstAttack = CursorUtil.getColumnIndexOrThrow(_cursor, "desync_first_attack");
          final Profile _result;
          // Only the first row is mapped. moveToFirst returning false means the id matched
          // nothing, and the result is then null instead of an exception.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpBufferSize;
            if (_cursor.isNull(_cursorIndexOfBufferSize)) {
              _tmpBufferSize = null;
            } else {
              _tmpBufferSize = _cursor.getInt(_cursorIndexOfBufferSize);
            }
            final Integer _tmpSplitPosition;
            if (_cursor.isNull(_cursorIndexOfSplitPosition)) {
              _tmpSplitPosition = null;
            } else {
              _tmpSplitPosition = _cursor.getInt(_cursorIndexOfSplitPosition);
            }
            final boolean _tmpSplitAtSni;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSplitAtSni);
            _tmpSplitAtSni = _tmp_1 != 0;
            final boolean _tmpWrongSeq;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWrongSeq);
            _tmpWrongSeq = _tmp_2 != 0;
            final boolean _tmpAutoTtl;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAutoTtl);
            _tmpAutoTtl = _tmp_3 != 0;
            final Integer _tmpFakePacketsTtl;
            if (_cursor.isNull(_cursorIndexOfFakePacketsTtl)) {
              _tmpFakePacketsTtl = null;
            } else {
              _tmpFakePacketsTtl = _cursor.getInt(_cursorIndexOfFakePacketsTtl);
            }
            final Integer _tmpWindowSize;
            if (_cursor.isNull(_cursorIndexOfWindowSize)) {
              _tmpWindowSize = null;
            } else {
              _tmpWindowSize = _cursor.getInt(_cursorIndexOfWindowSize);
            }
            final Integer _tmpWindowScaleFactor;
            if (_cursor.isNull(_cursorIndexOfWindowScaleFactor)) {
              _tmpWindowScaleFactor = null;
            } else {
              _tmpWindowScaleFactor = _cursor.getInt(_cursorIndexOfWindowScaleFactor);
            }
            final boolean _tmpInBuiltDNS;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInBuiltDNS);
            _tmpInBuiltDNS = _tmp_4 != 0;
            final String _tmpInBuiltDNSIP;
            if (_cursor.isNull(_cursorIndexOfInBuiltDNSIP)) {
              _tmpInBuiltDNSIP = null;
            } else {
              _tmpInBuiltDNSIP = _cursor.getString(_cursorIndexOfInBuiltDNSIP);
            }
            final Integer _tmpInBuiltDNSPort;
            if (_cursor.isNull(_cursorIndexOfInBuiltDNSPort)) {
              _tmpInBuiltDNSPort = null;
            } else {
              _tmpInBuiltDNSPort = _cursor.getInt(_cursorIndexOfInBuiltDNSPort);
            }
            final boolean _tmpDoh;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDoh);
            _tmpDoh = _tmp_5 != 0;
            final String _tmpDohServer;
            if (_cursor.isNull(_cursorIndexOfDohServer)) {
              _tmpDohServer = null;
            } else {
              _tmpDohServer = _cursor.getString(_cursorIndexOfDohServer);
            }
            final boolean _tmpDesyncAttacks;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDesyncAttacks);
            _tmpDesyncAttacks = _tmp_6 != 0;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDesyncZeroAttack)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDesyncZeroAttack);
            }
            final DesyncZeroAttack _tmpDesyncZeroAttack;
            _tmpDesyncZeroAttack = __converters.toDesyncZeroAttack(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDesyncFirstAttack)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDesyncFirstAttack);
            }
            final DesyncFirstAttack _tmpDesyncFirstAttack;
            _tmpDesyncFirstAttack = __converters.toDesyncFirstAttack(_tmp_8);
            _result = new Profile(_tmpId,_tmpEnabled,_tmpName,_tmpTitle,_tmpBufferSize,_tmpSplitPosition,_tmpSplitAtSni,_tmpWrongSeq,_tmpAutoTtl,_tmpFakePacketsTtl,_tmpWindowSize,_tmpWindowScaleFactor,_tmpInBuiltDNS,_tmpInBuiltDNSIP,_tmpInBuiltDNSPort,_tmpDoh,_tmpDohServer,_tmpDesyncAttacks,_tmpDesyncZeroAttack,_tmpDesyncFirstAttack);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the pooled query released in both the found and the not-found
          // cases, since this runs in finally.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdate(final Profile profile, final Continuation<? super Long> continuation) {
    // This object is passed as the DAO argument, so any DAO calls made by that helper go through
    // the methods in this class.
    return ProfileDao.DefaultImpls.insertOrUpdate(ProfileDao_Impl.this, profile, continuation);
  }

  // Returns an empty list, so this DAO asks for no converter instances from outside. Converters is
  // created directly in the field above instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
