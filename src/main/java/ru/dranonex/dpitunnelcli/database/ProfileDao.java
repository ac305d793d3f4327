package ru.dranonex.dpitunnelcli.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The profiles' DAO, declared as Room declares suspend functions: each takes a `Continuation` and
 * returns its result or `COROUTINE_SUSPENDED`. Run them through {@link DaoCall}.
 */
@Dao
public interface ProfileDao {
  @Insert
  Object insertProfile(Profile profile, Continuation<? super Long> continuation);

  @Update
  Object update(Profile profile, Continuation<? super Unit> continuation);

  /**
   * An id with no row changes nothing and raises no error.
   */
  @Query("UPDATE profiles_table SET title = :newTitle WHERE id = :id")
  Object rename(long id, String newTitle, Continuation<? super Unit> continuation);

  @Query("UPDATE profiles_table SET enabled = :enabled WHERE id = :id")
  Object setEnable(long id, boolean enabled, Continuation<? super Unit> continuation);

  @Query("DELETE FROM profiles_table WHERE id = :id")
  Object delete(long id, Continuation<? super Unit> continuation);

  @Query("SELECT * FROM profiles_table")
  Object getAll(Continuation<? super List<Profile>> continuation);

  /**
   * Room re-runs this query and notifies observers whenever profiles_table changes; it needs no
   * continuation.
   */
  @Query("SELECT * FROM profiles_table")
  LiveData<List<Profile>> getAllLive();

  /**
   * Hands back null when no row has the id.
   */
  @Query("SELECT * FROM profiles_table WHERE id = :id")
  Object findById(long id, Continuation<? super Profile> continuation);

  Object insertOrUpdate(Profile profile, Continuation<? super Long> continuation);

  /** The bodies of the interface's default methods, as Kotlin compiles them for Java callers. */
  final class DefaultImpls {
    private DefaultImpls() {}

    // Updates the stored row with the profile's id, or inserts the profile when there is none;
    // gives back the row's id either way. Its steps run one after the other on the calling thread.
    public static Object insertOrUpdate(ProfileDao dao, Profile profile,
        Continuation<? super Long> continuation) {
      Long id = profile.getId();
      // An id that is set but has no row falls through to insert.
      if (id != null && DaoCall.await(c -> dao.findById(id, c)) != null) {
        DaoCall.await(c -> dao.update(profile, c));
        // Returns the id directly, without suspending.
        return id;
      }
      // The insert's own result, possibly COROUTINE_SUSPENDED, passes on to the caller's
      // continuation.
      return dao.insertProfile(profile, continuation);
    }
  }
}
