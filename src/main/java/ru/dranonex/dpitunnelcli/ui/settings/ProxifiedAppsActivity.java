/*
 * Lists the installed apps sorted by label, each with a checkbox bound to proxified, a set of
 * package names loaded from AppSettings. Checking and unchecking change only that set, the
 * check-all button adds every listed app and redraws, and save writes the set back. Unsaved
 * changes are any difference between the set and the stored one.
 */
package ru.dranonex.dpitunnelcli.ui.settings;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.databinding.ActivityProxifiedAppsBinding;
import ru.dranonex.dpitunnelcli.databinding.ViewHolderProxifiedAppsItemBinding;
import ru.dranonex.dpitunnelcli.ui.BindingAdapter;
import ru.dranonex.dpitunnelcli.ui.EditorActivity;
import ru.dranonex.dpitunnelcli.utils.AppSettings;

/** The installed apps, each with a checkbox: checked apps' traffic goes through the tunnel. */
public class ProxifiedAppsActivity extends EditorActivity {
  /**
   * Package names of checked apps; as a set, checking an app twice keeps a single entry.
   */
  private final Set<String> proxified = new HashSet<>();
  private BindingAdapter<ViewHolderProxifiedAppsItemBinding> adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityProxifiedAppsBinding binding =
        ActivityProxifiedAppsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.proxifiedAppsToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    PackageManager pm = getPackageManager();
    List<ApplicationInfo> apps = pm.getInstalledApplications(0);
    // Sorted by the label the user sees; loadLabel runs on both sides of each comparison.
    apps.sort(Comparator.comparing(app -> app.loadLabel(pm).toString()));
    proxified.addAll(AppSettings.getProxifiedApps(this));
    adapter = new BindingAdapter<>(ViewHolderProxifiedAppsItemBinding::inflate, apps,
        (row, position) -> {
          ApplicationInfo app = apps.get(position);
          row.viewHolderProxifiedAppsIcon.setImageDrawable(app.loadIcon(pm));
          row.viewHolderProxifiedAppsName.setText(app.loadLabel(pm));
          // A recycled checkbox still carries the listener of the app it showed before; clearing
          // it first keeps setChecked from adding or removing that other app's package.
          row.viewHolderProxifiedAppsProxifiedCheckbox.setOnCheckedChangeListener(null);
          row.viewHolderProxifiedAppsProxifiedCheckbox.setChecked(
              proxified.contains(app.packageName));
          row.viewHolderProxifiedAppsProxifiedCheckbox.setOnCheckedChangeListener(
              (box, checked) -> {
                if (checked) {
                  proxified.add(app.packageName);
                } else {
                  proxified.remove(app.packageName);
                }
              });
        });
    binding.proxifiedAppsRecycler.setAdapter(adapter);
    // Only adds, so apps already checked stay checked, then redraws every row to show the new
    // boxes.
    binding.proxifiedAppsCheckAll.setOnClickListener(v -> {
      for (ApplicationInfo app : apps) {
        proxified.add(app.packageName);
      }
      adapter.notifyDataSetChanged();
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.proxified_apps_toolbar_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.proxified_apps_toolbar_menu_save) {
      save(() -> { });
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected boolean hasUnsavedChanges() {
    // Set equality ignores order, so only added or removed packages count.
    return !proxified.equals(AppSettings.getProxifiedApps(this));
  }

  @Override
  protected void save(Runnable then) {
    // This save never refuses, so then always runs.
    AppSettings.setProxifiedApps(this, proxified);
    then.run();
  }

  @Override
  protected int[] leaveDialogStrings() {
    return new int[] {R.string.title_confirmation_proxified_apps_dialog,
        R.string.message_confirmation_proxified_apps_dialog,
        R.string.save_confirmation_proxified_apps_dialog,
        R.string.discard_confirmation_proxified_apps_dialog,
        R.string.cancel_confirmation_proxified_apps_dialog};
  }
}
