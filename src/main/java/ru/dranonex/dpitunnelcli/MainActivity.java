package ru.dranonex.dpitunnelcli;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import ru.dranonex.dpitunnelcli.databinding.ActivityMainBinding;

/** The launcher screen: toolbar, the Dashboard and Profiles tabs and the bottom bar. */
public class MainActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // The toolbar must be the support action bar before setupActionBarWithNavController below puts
    // titles on it.
    setSupportActionBar(binding.mainToolbar);

    // The layout's NavHostFragment owns the controller that both tabs navigate through.
    NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_main);
    NavController navController = navHost.getNavController();
    // Both tabs are top-level destinations: the toolbar shows their title and no up arrow.
    AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
        R.id.navigation_dashboard, R.id.navigation_profiles).build();
    NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
    // Selecting a bottom-bar item navigates to its tab, and the selected item follows navigation.
    NavigationUI.setupWithNavController(binding.navView, navController);
  }
}
