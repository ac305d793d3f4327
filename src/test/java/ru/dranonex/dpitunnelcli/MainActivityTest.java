/*
 * Checks the main screen's bottom navigation under Robolectric. The activity starts on the
 * Dashboard, and each tab switch changes both the fragment the navigation host shows and the
 * action bar title. shown() reads the current destination from the host's child fragment manager.
 */
package ru.dranonex.dpitunnelcli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.dranonex.dpitunnelcli.ui.dashboard.DashboardFragment;
import ru.dranonex.dpitunnelcli.ui.profiles.ProfilesFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  // Starts on Dashboard; the bottom bar switches to Profiles and back, the title follows.
  @Test
  public void bottomBarSwitchesTabsAndTitle() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertTrue(shown(activity) instanceof DashboardFragment);
    assertEquals("Dashboard", activity.getSupportActionBar().getTitle().toString());

    BottomNavigationView navView = activity.findViewById(R.id.nav_view);
    navView.setSelectedItemId(R.id.navigation_profiles);
    // Navigation commits its fragment transaction on the main looper, so the looper must run
    // before the new destination and title can be seen.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shown(activity) instanceof ProfilesFragment);
    assertEquals("Profiles", activity.getSupportActionBar().getTitle().toString());

    navView.setSelectedItemId(R.id.navigation_dashboard);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shown(activity) instanceof DashboardFragment);
    assertEquals("Dashboard", activity.getSupportActionBar().getTitle().toString());
  }

  static Fragment shown(MainActivity activity) {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_main);
    // The navigation host marks the fragment of its current destination as primary, so this
    // returns the fragment now on screen.
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }
}
