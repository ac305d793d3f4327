/*
 * Edits the custom domain-to-IP list as {domain, ip} arrays held in ips, which the adapter shows
 * and which only save writes back to AppSettings. Pairs are added or changed through two chained
 * dialogs, deleted from their row, or appended from a hosts file chosen in the document picker.
 * Unsaved changes are found by comparing ips pair by pair with the stored list.
 */
package ru.dranonex.dpitunnelcli.ui.settings;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.databinding.ActivityCustomIpsBinding;
import ru.dranonex.dpitunnelcli.databinding.ViewHolderCustomIpItemBinding;
import ru.dranonex.dpitunnelcli.ui.BindingAdapter;
import ru.dranonex.dpitunnelcli.ui.Dialogs;
import ru.dranonex.dpitunnelcli.ui.EditorActivity;
import ru.dranonex.dpitunnelcli.utils.AppSettings;
import ru.dranonex.dpitunnelcli.utils.Validators;

/** Domain → IP pairs the daemon answers with instead of resolving the domain. */
public class CustomIPsActivity extends EditorActivity {
  /**
   * Each entry is {domain, ip}; order is kept and the same domain may appear more than once, e.g.
   * after an import.
   */
  private final List<String[]> ips = new ArrayList<>();
  private BindingAdapter<ViewHolderCustomIpItemBinding> adapter;
  private final ActivityResultLauncher<String[]> importFile = registerForActivityResult(
      new ActivityResultContracts.OpenDocument(), this::importHosts);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityCustomIpsBinding binding = ActivityCustomIpsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.customIpsToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    ips.addAll(AppSettings.getCustomIps(this));
    adapter = new BindingAdapter<>(ViewHolderCustomIpItemBinding::inflate, ips,
        (row, position) -> {
          row.viewHolderCustomIpDomain.setText(ips.get(position)[0]);
          row.viewHolderCustomIpIp.setText(ips.get(position)[1]);
          // The position is captured at bind time; edit and delete use it to find the pair.
          row.viewHolderCustomIpEdit.setOnClickListener(v -> edit(position));
          row.viewHolderCustomIpDelete.setOnClickListener(v -> {
            // Removes only from the in-memory list; the stored list changes on save.
            ips.remove(position);
            adapter.notifyDataSetChanged();
          });
        });
    binding.customIpsRecycler.setAdapter(adapter);
    binding.customIpsFab.setOnClickListener(v -> edit(-1));
  }

  // Asks for the domain, then for its IP; a position below 0 adds a new pair.
  private void edit(int position) {
    // A new pair starts both dialogs empty; an existing one prefills its domain and IP.
    String[] old = position < 0 ? new String[] {"", ""} : ips.get(position);
    // The IP dialog opens only after a domain passing Validators.isDomain is accepted, and the
    // list changes only once the IP passes isIp as well.
    Dialogs.askText(this, R.string.dialog_custom_ip_edit_domain_title, 0, old[0],
        R.string.dialog_custom_ip_edit_domain_positive,
        R.string.dialog_custom_ip_edit_domain_negative,
        text -> Validators.isDomain(text)
            ? 0 : R.string.dialog_custom_ip_edit_domain_invalid_domain,
        domain -> Dialogs.askText(this, R.string.dialog_custom_ip_edit_ip_title, 0, old[1],
            R.string.dialog_custom_ip_edit_ip_positive, R.string.dialog_custom_ip_edit_ip_negative,
            text -> Validators.isIp(text) ? 0 : R.string.dialog_custom_ip_edit_ip_invalid_ip,
            ip -> {
              if (position < 0) {
                ips.add(new String[] {domain, ip});
              } else {
                ips.set(position, new String[] {domain, ip});
              }
              adapter.notifyDataSetChanged();
            }));
  }

  private void importHosts(Uri uri) {
    // Null when the picker is cancelled.
    if (uri == null) {
      return;
    }
    // The stream is decoded with the platform default charset.
    try (Reader reader = new InputStreamReader(getContentResolver().openInputStream(uri))) {
      // Pairs are appended only after the whole file parses, so a failed read adds nothing and
      // leaves the list as it was.
      ips.addAll(parseHosts(new BufferedReader(reader)));
    } catch (IOException | RuntimeException e) {
      return;
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Reads hosts-file lines (`IP domain [domain ...]`, `#` starts a comment) into {domain, ip}
   * pairs; a line whose IP is invalid is skipped, and so is an invalid domain.
   */
  static List<String[]> parseHosts(BufferedReader reader) throws IOException {
    List<String[]> pairs = new ArrayList<>();
    for (String line; (line = reader.readLine()) != null; ) {
      String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
      if (words.length < 2 || !Validators.isIp(words[0])) {
        continue;
      }
      for (int i = 1; i < words.length; i++) {
        if (Validators.isDomain(words[i])) {
          pairs.add(new String[] {words[i], words[0]});
        }
      }
    }
    return pairs;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.custom_ips_toolbar_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.custom_ips_toolbar_menu_save) {
      // Saves without leaving the screen.
      save(() -> { });
      return true;
    }
    if (item.getItemId() == R.id.custom_ips_toolbar_menu_import) {
      // Any MIME type may be picked.
      importFile.launch(new String[] {"*/*"});
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected boolean hasUnsavedChanges() {
    // Compared pair by pair in order, so the same pairs in another order count as a change.
    return !Arrays.deepEquals(ips.toArray(), AppSettings.getCustomIps(this).toArray());
  }

  @Override
  protected void save(Runnable then) {
    // This save never refuses, so then always runs.
    AppSettings.setCustomIps(this, ips);
    then.run();
  }

  @Override
  protected int[] leaveDialogStrings() {
    return new int[] {R.string.title_confirmation_custom_ips_dialog,
        R.string.message_confirmation_custom_ips_dialog,
        R.string.save_confirmation_custom_ips_dialog,
        R.string.discard_confirmation_custom_ips_dialog,
        R.string.cancel_confirmation_custom_ips_dialog};
  }
}
