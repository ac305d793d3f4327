/*
 * Exercises the profile DAO against the app's Room database: insert-or-update by id, lookup of a
 * missing id, round trips of every attack enum pair and of nulls, and the live list following
 * rename, enable and delete. Each DAO call gets a callback c and is wrapped in DaoCall.await,
 * whose return value is what the test reads.
 */
package ru.dranonex.dpitunnelcli.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileDaoTest {
  private final ProfileDao dao =
      AppDatabase.getInstance(RuntimeEnvironment.getApplication()).profileDao();

  /**
   * Builds a profile whose title is "Title " plus the name. Only the id, the name and the two
   * attack enums vary between calls; every other argument is fixed.
   */
  static Profile profile(Long id, String name, DesyncZeroAttack zero, DesyncFirstAttack first) {
    return new Profile(id, true, name, "Title " + name, null, 2, true, false, true, 5, 1, 6, true,
        "8.8.8.8", 53, false, null, true, zero, first);
  }

  @Test
  public void insertOrUpdateInsertsNewAndUpdatesStored() {
    long id = DaoCall.await(c -> dao.insertOrUpdate(profile(null, "home",
        DesyncZeroAttack.DESYNC_ZERO_FAKE, DesyncFirstAttack.DESYNC_FIRST_SPLIT), c));
    // Passing back the id just returned makes the same call update: the row count stays at one and
    // the name changes from "home" to "work".
    long again = DaoCall.await(c -> dao.insertOrUpdate(profile(id, "work", null, null), c));
    assertEquals(id, again);
    List<Profile> all = DaoCall.<List<Profile>>await(dao::getAll);
    assertEquals(1, all.size());
    assertEquals("work", all.get(0).getName());
    // A new profile that carries an id not stored yet is inserted under it.
    assertEquals(77L, (long) DaoCall.<Long>await(c -> dao.insertOrUpdate(
        profile(77L, "cafe", null, null), c)));
    assertEquals("cafe", DaoCall.<Profile>await(c -> dao.findById(77L, c)).getName());
  }

  @Test
  public void findByIdOfMissingIdIsNull() {
    assertNull(DaoCall.await(c -> dao.findById(42L, c)));
  }

  @Test
  public void enumsAndNullSurviveWriteAndRead() {
    // The nested loops store one profile for every pair of zero-level and first-level values, so
    // any value the storage could not map back fails here.
    for (DesyncZeroAttack zero : DesyncZeroAttack.values()) {
      for (DesyncFirstAttack first : DesyncFirstAttack.values()) {
        long id = DaoCall.await(c -> dao.insertProfile(profile(null, "x", zero, first), c));
        Profile read = DaoCall.await(c -> dao.findById(id, c));
        assertEquals(zero, read.getDesyncZeroAttack());
        assertEquals(first, read.getDesyncFirstAttack());
      }
    }
    long id = DaoCall.await(c -> dao.insertProfile(profile(null, "x", null, null), c));
    Profile read = DaoCall.await(c -> dao.findById(id, c));
    assertNull(read.getDesyncZeroAttack());
    assertNull(read.getDesyncFirstAttack());
  }

  @Test
  public void liveListSeesRenameSetEnableAndDelete() {
    // observeForever needs no lifecycle owner, so the observer stays active for the whole test and
    // records each list Room delivers.
    LiveData<List<Profile>> live = dao.getAllLive();
    AtomicReference<List<Profile>> seen = new AtomicReference<>();
    live.observeForever(seen::set);
    long id = DaoCall.await(c -> dao.insertProfile(profile(null, "home", null, null), c));
    awaitLive(seen, 1);
    DaoCall.await(c -> dao.rename(id, "New title", c));
    DaoCall.await(c -> dao.setEnable(id, false, c));
    // Rename and setEnable leave the list size unchanged and awaitLive only watches the size, so
    // both are checked by reading the row back.
    Profile read = DaoCall.await(c -> dao.findById(id, c));
    assertEquals("New title", read.getTitle());
    assertFalse(read.getEnabled());
    DaoCall.await(c -> dao.delete(id, c));
    awaitLive(seen, 0);
  }

  // The live list refreshes on Room's executor and is delivered on the main looper.
  private static void awaitLive(AtomicReference<List<Profile>> seen, int size) {
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (seen.get() != null && seen.get().size() == size) {
        return;
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    throw new AssertionError("live list never had " + size + " profiles");
  }
}
