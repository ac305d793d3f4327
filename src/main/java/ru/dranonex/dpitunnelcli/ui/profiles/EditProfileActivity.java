/*
 * Loads a profile by id from the intent, or starts from a blank one, fills the form with it in
 * show, and builds a new Profile from the form in read when saving. Fields the form lacks are
 * carried over from loaded, and the title is kept apart in title so renaming works before and
 * after the first save. Unsaved changes are found by comparing state(), a string of every form
 * value, with shown, the snapshot taken at the end of show. Autoconfiguration and the Wi-Fi name
 * button change only the form, so their results still need a save.
 */
package ru.dranonex.dpitunnelcli.ui.profiles;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.database.AppDatabase;
import ru.dranonex.dpitunnelcli.database.DaoCall;
import ru.dranonex.dpitunnelcli.database.DesyncFirstAttack;
import ru.dranonex.dpitunnelcli.database.DesyncZeroAttack;
import ru.dranonex.dpitunnelcli.database.Profile;
import ru.dranonex.dpitunnelcli.database.ProfileDao;
import ru.dranonex.dpitunnelcli.databinding.ActivityEditProfileBinding;
import ru.dranonex.dpitunnelcli.tunnel.AutoConfig;
import ru.dranonex.dpitunnelcli.ui.Dialogs;
import ru.dranonex.dpitunnelcli.ui.EditorActivity;
import ru.dranonex.dpitunnelcli.utils.AppSettings;
import ru.dranonex.dpitunnelcli.utils.Validators;

/** Edits one profile (a new one without `EXTRA_PROFILE_ID`) and saves it with the FAB. */
public class EditProfileActivity extends EditorActivity {
  /**
   * The id of the profile to edit, as a long; a missing or negative value opens a new, empty
   * profile.
   */
  public static final String EXTRA_PROFILE_ID = "profile_id";
  // "IP", "IP:port" or "[IPv6]:port"; a bare IPv6 takes no port.
  private static final Pattern DNS_SERVER =
      Pattern.compile("\\[?((?<=\\[)[^\\]]+|[^\\[:]+|.+)]?(?::(\\d+))?");

  private ActivityEditProfileBinding binding;
  private ProfileDao dao;
  // What the form doesn't show: the row id (null until saved), enabled, title and buffer size.
  private Profile loaded = new Profile(null, true, null, null, null, null, false, false, false,
      null, null, null, false, null, null, false, null, false, null, null);
  /**
   * The title as last shown or renamed; read writes it into the saved profile, since the form has
   * no field for it.
   */
  private String title;
  /**
   * state() right after show filled the form; it is null until then, so before a profile is shown
   * hasUnsavedChanges reports true.
   */
  private String shown;
  /**
   * Registered as a field so it exists before the activity starts, as the result API requires; a
   * grant goes straight on to reading the network name.
   */
  private final ActivityResultLauncher<String> locationPermission = registerForActivityResult(
      new ActivityResultContracts.RequestPermission(), granted -> {
        if (granted) {
          fillNetworkName();
        } else {
          Toast.makeText(this, R.string.location_permission_failed, Toast.LENGTH_SHORT).show();
        }
      });

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.editProfileToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    dao = AppDatabase.getInstance(this).profileDao();

    // -1 when the extra is missing; an id of 0 or more is looked up and shown once the query
    // returns, so the form stays empty until then.
    long id = getIntent().getLongExtra(EXTRA_PROFILE_ID, -1);
    if (id >= 0) {
      DaoCall.run(c -> dao.findById(id, c), this::show);
    } else {
      show(loaded);
    }
    // A refused save shows its toast and does not run finish, so the screen stays open.
    binding.editProfileFab.setOnClickListener(v -> save(this::finish));
    binding.editProfileDesyncAttacksAutoconfigButton.setOnClickListener(v -> autoconfigure());
    binding.editProfileDesyncAttacksAutoconfigShowLog.setOnCheckedChangeListener(
        (box, checked) -> binding.editProfileDesyncAttacksAutoconfigTerminalScroll
            .setVisibility(checked ? View.VISIBLE : View.GONE));
    // Reading the SSID needs fine location permission; without it the request is made and the
    // locationPermission callback continues.
    binding.editProfileProfileIdButton.setOnClickListener(v -> {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
          == PackageManager.PERMISSION_GRANTED) {
        fillNetworkName();
      } else {
        locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION);
      }
    });
  }

  // The current Wi-Fi network's name, which Android gives only with location on.
  private void fillNetworkName() {
    if (!LocationManagerCompat.isLocationEnabled(
        (LocationManager) getSystemService(Context.LOCATION_SERVICE))) {
      Toast.makeText(this, R.string.location_disabled_failed, Toast.LENGTH_SHORT).show();
      return;
    }
    WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
    String ssid = wifi.getConnectionInfo().getSSID();
    // The SSID comes wrapped in double quotes, so one leading and one trailing quote are stripped,
    // e.g. "home" in quotes becomes home.
    binding.editProfileProfileIdEdit.setText(ssid.replaceAll("^\"|\"$", ""));
  }

  /** Puts the profile into the form. */
  private void show(Profile profile) {
    // Kept so read can carry over the id, enabled flag and buffer size.
    loaded = profile;
    title = profile.getTitle();
    getSupportActionBar().setTitle(ProfilesFragment.title(this, title));
    ActivityEditProfileBinding b = binding;
    b.editProfileProfileIdEdit.setText(profile.getName());
    // Checked only for a saved profile whose id equals the stored default id; a new profile with a
    // null id is not checked.
    b.editProfileProfileIdDefault.setChecked(profile.getId() != null
        && profile.getId() == AppSettings.getDefaultProfileId(this));
    String dns = profile.getInBuiltDNSIP() == null ? "" : profile.getInBuiltDNSIP();
    if (profile.getInBuiltDNSPort() != null) {
      dns = (dns.contains(":") ? "[" + dns + "]" : dns) + ":" + profile.getInBuiltDNSPort();
    }
    // With the in-built DNS flag off the field stays empty, and read then saves the flag as off.
    b.editProfileDnsDnsServer.setText(profile.getInBuiltDNS() ? dns : "");
    b.editProfileDnsUseDoh.setChecked(profile.getDoh());
    b.editProfileDnsDohServer.setText(profile.getDohServer());
    showDesync(profile);
    // Taken last, after every field is set, so the snapshot matches what the form shows.
    shown = state();
  }

  /** Puts the profile's desync attack fields into the form. */
  private void showDesync(Profile profile) {
    ActivityEditProfileBinding b = binding;
    // Spinner positions equal enum ordinals and read maps back with values()[position], so the
    // spinner entries must stay in enum order; a null attack shows position 0.
    b.editProfileDesyncAttacksZeroLevel.setSelection(profile.getDesyncZeroAttack() == null
        ? 0 : profile.getDesyncZeroAttack().ordinal());
    b.editProfileDesyncAttacksFirstLevel.setSelection(profile.getDesyncFirstAttack() == null
        ? 0 : profile.getDesyncFirstAttack().ordinal());
    setNumber(b.editProfileDesyncAttacksTtl, profile.getFakePacketsTtl());
    b.editProfileDesyncAttacksAutoTtl.setChecked(profile.getAutoTtl());
    setNumber(b.editProfileDesyncAttacksSplitPosition, profile.getSplitPosition());
    b.editProfileDesyncAttacksSplitAtSni.setChecked(profile.getSplitAtSni());
    setNumber(b.editProfileDesyncAttacksWindowSize, profile.getWindowSize());
    setNumber(b.editProfileDesyncAttacksWindowScaleFactor, profile.getWindowScaleFactor());
    b.editProfileDesyncAttacksWrongSeq.setChecked(profile.getWrongSeq());
  }

  // Asks for a blocked domain, runs the daemon's auto mode on it in the background with its
  // output in the terminal view, and puts the configuration it finds into the form.
  private void autoconfigure() {
    // The check returns 0 for every text, so any input is accepted; an empty domain is ignored
    // below.
    Dialogs.askText(this, R.string.title_autoconfigure_edit_profile_dialog,
        R.string.hint_autoconfigure_edit_profile_dialog, "",
        R.string.positive_autoconfigure_edit_profile_dialog,
        R.string.negative_autoconfigure_edit_profile_dialog, text -> 0, domain -> {
          if (domain.isEmpty()) {
            return;
          }
          ActivityEditProfileBinding b = binding;
          b.editProfileDesyncAttacksAutoconfigProgress.setVisibility(View.VISIBLE);
          b.editProfileDesyncAttacksAutoconfigButton.setEnabled(false);
          // Clears the previous run's output before the new run writes to it.
          b.editProfileDesyncAttacksAutoconfigTerminalOutput.setText("");
          Context app = getApplicationContext();
          // The first lambda runs in the background and returns either the Profile AutoConfig
          // built or the Failure it threw; the second gets that object and updates the views.
          DaoCall.background(() -> {
            try {
              // Each output line is posted to the UI thread and appended; the scroll is posted
              // once more so it moves to the bottom after the new text is laid out.
              return AutoConfig.run(app, domain, line -> runOnUiThread(() -> {
                b.editProfileDesyncAttacksAutoconfigTerminalOutput.append(line + "\n");
                b.editProfileDesyncAttacksAutoconfigTerminalScroll.post(() -> b
                    .editProfileDesyncAttacksAutoconfigTerminalScroll.fullScroll(View.FOCUS_DOWN));
              }));
            } catch (AutoConfig.Failure failure) {
              return failure;
            }
          }, result -> {
            b.editProfileDesyncAttacksAutoconfigProgress.setVisibility(View.GONE);
            b.editProfileDesyncAttacksAutoconfigButton.setEnabled(true);
            int message;
            if (result instanceof Profile) {
              // Only the desync fields change and shown is left as it was, so the found values
              // count as unsaved until saved.
              showDesync((Profile) result);
              message = R.string.profile_successfully_configured;
            } else {
              // A failure carries its own string resource for the toast.
              message = ((AutoConfig.Failure) result).message;
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
          });
        });
  }

  // Everything the user can change in the form, to tell whether it changed.
  private String state() {
    ActivityEditProfileBinding b = binding;
    // The toString of a list of the texts, flags and spinner positions; the title is not part of
    // it, so renaming alone never counts as a change.
    return Arrays.asList(b.editProfileProfileIdEdit.getText(), b.editProfileDnsDnsServer.getText(),
        b.editProfileDnsDohServer.getText(), b.editProfileDesyncAttacksTtl.getText(),
        b.editProfileDesyncAttacksSplitPosition.getText(),
        b.editProfileDesyncAttacksWindowSize.getText(),
        b.editProfileDesyncAttacksWindowScaleFactor.getText(),
        b.editProfileProfileIdDefault.isChecked(), b.editProfileDnsUseDoh.isChecked(),
        b.editProfileDesyncAttacksAutoTtl.isChecked(),
        b.editProfileDesyncAttacksSplitAtSni.isChecked(),
        b.editProfileDesyncAttacksWrongSeq.isChecked(),
        b.editProfileDesyncAttacksZeroLevel.getSelectedItemPosition(),
        b.editProfileDesyncAttacksFirstLevel.getSelectedItemPosition()).toString();
  }

  /** The profile as the form shows it. */
  private Profile read() {
    ActivityEditProfileBinding b = binding;
    String dns = b.editProfileDnsDnsServer.getText().toString().trim();
    Matcher server = DNS_SERVER.matcher(dns);
    boolean inBuiltDns = !dns.isEmpty() && server.matches();
    DesyncZeroAttack zero =
        DesyncZeroAttack.values()[b.editProfileDesyncAttacksZeroLevel.getSelectedItemPosition()];
    DesyncFirstAttack first =
        DesyncFirstAttack.values()[b.editProfileDesyncAttacksFirstLevel.getSelectedItemPosition()];
    String doh = b.editProfileDnsDohServer.getText().toString().trim();
    // Arguments follow Profile's constructor order; the desync flag is derived as on when either
    // attack level is not NONE, and an empty DoH server is stored as null.
    return new Profile(loaded.getId(), loaded.getEnabled(),
        b.editProfileProfileIdEdit.getText().toString().trim(), title, loaded.getBufferSize(),
        number(b.editProfileDesyncAttacksSplitPosition),
        b.editProfileDesyncAttacksSplitAtSni.isChecked(),
        b.editProfileDesyncAttacksWrongSeq.isChecked(),
        b.editProfileDesyncAttacksAutoTtl.isChecked(), number(b.editProfileDesyncAttacksTtl),
        number(b.editProfileDesyncAttacksWindowSize),
        number(b.editProfileDesyncAttacksWindowScaleFactor), inBuiltDns,
        inBuiltDns ? server.group(1) : null,
        inBuiltDns && server.group(2) != null ? Integer.valueOf(server.group(2)) : null,
        b.editProfileDnsUseDoh.isChecked(), doh.isEmpty() ? null : doh,
        zero != DesyncZeroAttack.DESYNC_ZERO_NONE || first != DesyncFirstAttack.DESYNC_FIRST_NONE,
        zero, first);
  }

  private static void setNumber(EditText edit, Integer value) {
    edit.setText(value == null ? "" : value.toString());
  }

  /**
   * Blank text gives null, so an empty field is saved as unset rather than as 0.
   */
  private static Integer number(EditText edit) {
    String text = edit.getText().toString().trim();
    return text.isEmpty() ? null : Integer.valueOf(text);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.edit_profile_toolbar_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // A saved profile's new title is written to the database at once; a new profile keeps it in
    // title until the first save puts it in the row.
    if (item.getItemId() == R.id.edit_profile_toolbar_menu_rename) {
      ProfilesFragment.rename(this, title, newTitle -> {
        title = newTitle;
        getSupportActionBar().setTitle(ProfilesFragment.title(this, title));
        if (loaded.getId() != null) {
          long id = loaded.getId();
          DaoCall.run(c -> dao.rename(id, newTitle, c), done -> { });
        }
      });
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected boolean hasUnsavedChanges() {
    // Any difference from the snapshot, even one undone by hand back to the same text, compares
    // equal again, since only the final values are compared.
    return !state().equals(shown);
  }

  // The profile id must be given and fit in the daemon's arguments.
  @Override
  protected void save(Runnable then) {
    // Both checks run before anything is written; a failing one shows a toast and returns without
    // running then.
    Profile profile = read();
    if (profile.getName().isEmpty()) {
      Toast.makeText(this, R.string.empty_profile_name_failed, Toast.LENGTH_SHORT).show();
      return;
    }
    if (!Validators.isProfileId(profile.getName())) {
      Toast.makeText(this, R.string.invalid_profile_id_failed, Toast.LENGTH_SHORT).show();
      return;
    }
    // Read now, while the form is current, because the callback runs only after the database call.
    boolean isDefault = binding.editProfileProfileIdDefault.isChecked();
    // insertOrUpdate yields the row id, which a new profile gets only here, so the default is set
    // from that id.
    DaoCall.<Long>run(c -> dao.insertOrUpdate(profile, c), id -> {
      if (isDefault) {
        AppSettings.setDefaultProfileId(this, id);
      } else if (id == AppSettings.getDefaultProfileId(this)) {
        AppSettings.setDefaultProfileId(this, -1);
      }
      then.run();
    });
  }

  @Override
  protected int[] leaveDialogStrings() {
    // Order matters: EditorActivity reads title, message, save, discard and cancel by index 0 to
    // 4.
    return new int[] {R.string.title_confirmation_edit_profile_dialog,
        R.string.message_confirmation_edit_profile_dialog,
        R.string.save_confirmation_edit_profile_dialog,
        R.string.discard_confirmation_edit_profile_dialog,
        R.string.cancel_confirmation_edit_profile_dialog};
  }
}
