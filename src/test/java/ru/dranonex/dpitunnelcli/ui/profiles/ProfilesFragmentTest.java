/*
 * Robolectric tests of the profiles tab in MainActivity, driven through the app's own ProfileDao
 * so the fragment and the test share one database. openProfilesTab must run before title or menu,
 * because both read the list field it sets. Rows are checked by their title text and by the
 * intents a tap or the add button starts. Row actions go through the options popup, whose listener
 * menu calls directly with the chosen item, and their effects are checked in the row, in the
 * database or in AppSettings.
 */
package ru.dranonex.dpitunnelcli.ui.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.dranonex.dpitunnelcli.TestUtil.answer;
import static ru.dranonex.dpitunnelcli.TestUtil.await;
import static ru.dranonex.dpitunnelcli.TestUtil.idle;
import static ru.dranonex.dpitunnelcli.TestUtil.row;

import android.content.Intent;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import ru.dranonex.dpitunnelcli.MainActivity;
import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.database.AppDatabase;
import ru.dranonex.dpitunnelcli.database.DaoCall;
import ru.dranonex.dpitunnelcli.database.Profile;
import ru.dranonex.dpitunnelcli.database.ProfileDao;
import ru.dranonex.dpitunnelcli.utils.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class ProfilesFragmentTest {
  /**
   * Taken from AppDatabase.getInstance on the Robolectric application, so rows inserted here are
   * the rows the fragment loads.
   */
  private final ProfileDao dao =
      AppDatabase.getInstance(RuntimeEnvironment.getApplication()).profileDao();
  private MainActivity activity;
  private RecyclerView list;

  /**
   * Sets only the name, the title and the true second argument; every other field is null or
   * false. A null title is what the first test expects to show as "Unnamed profile".
   */
  static Profile profile(String name, String title) {
    return new Profile(null, true, name, title, null, null, false, false, false, null, null, null,
        false, null, null, false, null, false, null, null);
  }

  /**
   * The recycler lookup comes after idle() so the fragment chosen through the navigation view is
   * in place before its list is read.
   */
  private void openProfilesTab() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((BottomNavigationView) activity.findViewById(R.id.nav_view))
        .setSelectedItemId(R.id.navigation_profiles);
    idle();
    list = activity.findViewById(R.id.profiles_recycler);
  }

  private String title(int position) {
    return ((TextView) row(list, position).findViewById(R.id.view_holder_profile_title))
        .getText().toString();
  }

  /**
   * The popup is taken as the latest one Robolectric saw, and its item is looked up by id and
   * handed to the listener rather than clicked on screen. idle() afterwards lets the action reach
   * the UI before the caller asserts.
   */
  private void menu(int position, int item) {
    row(list, position).findViewById(R.id.view_holder_profile_options).performClick();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    idle();
  }

  // The list follows the database; a row tapped opens the editor on its profile.
  @Test
  public void listShowsProfilesLiveAndOpensTheEditor() {
    // Here the tab opens before the insert, so a count that reaches 1 shows the list following
    // later database changes.
    openProfilesTab();
    // DaoCall.await turns the callback-style insert into a blocking call that returns the new row
    // id.
    long id = DaoCall.await(c -> dao.insertProfile(profile("home", null), c));
    await(() -> list.getAdapter().getItemCount() == 1);
    assertEquals("Unnamed profile", title(0));
    row(list, 0).performClick();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(EditProfileActivity.class.getName(), opened.getComponent().getClassName());
    // The default of -1 makes a missing extra fail against any real id.
    assertEquals(id, opened.getLongExtra(EditProfileActivity.EXTRA_PROFILE_ID, -1));
    // The add button must start the editor with no profile id at all.
    activity.findViewById(R.id.profiles_add_profile_button).performClick();
    assertFalse(shadowOf(activity).getNextStartedActivity()
        .hasExtra(EditProfileActivity.EXTRA_PROFILE_ID));
  }

  // The row menu: rename, disable, make default, delete.
  @Test
  public void rowMenuRenamesDisablesMakesDefaultAndDeletes() {
    // The insert comes before the tab opens, so here the row has to come from the initial load.
    long id = DaoCall.await(c -> dao.insertProfile(profile("home", "Home"), c));
    openProfilesTab();
    await(() -> list.getAdapter().getItemCount() == 1);
    menu(0, R.id.profile_item_menu_rename);
    answer("Office");
    await(() -> title(0).equals("Office"));

    // The popup is opened once without a choice only to check that the enabled item starts checked
    // for a new profile.
    row(list, 0).findViewById(R.id.view_holder_profile_options).performClick();
    assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu()
        .findItem(R.id.profile_item_menu_enabled).isChecked());
    menu(0, R.id.profile_item_menu_enabled);
    // Polls the stored profile, not the row, until the toggle has been written as disabled.
    await(() -> !DaoCall.<Profile>await(c -> dao.findById(id, c)).getEnabled());

    // Checked with no await: right after menu() the title already carries the " (default)" suffix
    // and AppSettings holds this id.
    menu(0, R.id.profile_item_menu_default);
    assertEquals("Office (default)", title(0));
    assertEquals(id, AppSettings.getDefaultProfileId(activity));

    menu(0, R.id.profile_item_menu_delete);
    await(() -> list.getAdapter().getItemCount() == 0);
    // Deleting the default profile must also reset the stored default id to -1.
    assertEquals(-1, AppSettings.getDefaultProfileId(activity));
  }
}
