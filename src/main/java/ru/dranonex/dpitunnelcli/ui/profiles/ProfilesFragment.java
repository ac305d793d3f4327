/*
 * Keeps profiles in step with the database through a LiveData observer and shows them with a
 * BindingAdapter over the same list. Tapping a row opens EditProfileActivity for its id, the add
 * button opens it without one, and each row's menu renames, toggles, sets as default or deletes
 * through the dao. The default profile is held in AppSettings rather than in the rows, so changing
 * it needs a manual refresh of the adapter.
 */
package ru.dranonex.dpitunnelcli.ui.profiles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import ru.dranonex.dpitunnelcli.R;
import ru.dranonex.dpitunnelcli.database.AppDatabase;
import ru.dranonex.dpitunnelcli.database.DaoCall;
import ru.dranonex.dpitunnelcli.database.Profile;
import ru.dranonex.dpitunnelcli.database.ProfileDao;
import ru.dranonex.dpitunnelcli.databinding.FragmentProfilesBinding;
import ru.dranonex.dpitunnelcli.databinding.ViewHolderProfileItemBinding;
import ru.dranonex.dpitunnelcli.ui.BindingAdapter;
import ru.dranonex.dpitunnelcli.ui.Dialogs;
import ru.dranonex.dpitunnelcli.utils.AppSettings;

/** The Profiles tab: the live list of profiles, each row with its menu, and the add button. */
public class ProfilesFragment extends Fragment {
  /**
   * Shared with the adapter, which reads it by position; only the observer refills it.
   */
  private final List<Profile> profiles = new ArrayList<>();
  private BindingAdapter<ViewHolderProfileItemBinding> adapter;
  private ProfileDao dao;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentProfilesBinding binding = FragmentProfilesBinding.inflate(inflater, container, false);
    dao = AppDatabase.getInstance(requireContext()).profileDao();
    adapter = new BindingAdapter<>(ViewHolderProfileItemBinding::inflate, profiles,
        (row, position) -> {
          Profile profile = profiles.get(position);
          String title = title(requireContext(), profile.getTitle());
          // The default lives in AppSettings, so rows are marked by comparing ids each time they
          // are bound.
          if (profile.getId() == AppSettings.getDefaultProfileId(requireContext())) {
            title += " " + getString(R.string.default_profile_mark);
          }
          row.viewHolderProfileTitle.setText(title);
          row.viewHolderProfileCard.setOnClickListener(v -> startActivity(
              new Intent(requireContext(), EditProfileActivity.class)
                  .putExtra(EditProfileActivity.EXTRA_PROFILE_ID, (long) profile.getId())));
          row.viewHolderProfileOptions.setOnClickListener(v -> showMenu(v, profile));
        });
    binding.profilesRecycler.setAdapter(adapter);
    binding.profilesAddProfileButton.setOnClickListener(
        v -> startActivity(new Intent(requireContext(), EditProfileActivity.class)));
    // Each emission replaces the whole list and redraws every row; tying it to the view lifecycle
    // stops updates once the view is destroyed.
    dao.getAllLive().observe(getViewLifecycleOwner(), all -> {
      profiles.clear();
      profiles.addAll(all);
      adapter.notifyDataSetChanged();
    });
    return binding.getRoot();
  }

  /** What the app shows as a profile's title. */
  static String title(Context context, String title) {
    // Null and empty both fall back to the unnamed label, e.g. a profile never renamed.
    return title == null || title.isEmpty()
        ? context.getString(R.string.unnamed_profile_name) : title;
  }

  /** The rename dialog of the row menu and the editor; `onRenamed` gets the new title. */
  static void rename(Context context, String title, Consumer<String> onRenamed) {
    // A null title starts the field empty; the check returns 0 for any text, so every title, empty
    // included, is passed to onRenamed.
    Dialogs.askText(context, R.string.dialog_profile_rename_title, 0, title == null ? "" : title,
        R.string.dialog_profile_rename_positive, R.string.dialog_profile_rename_negative,
        text -> 0, onRenamed);
  }

  private void showMenu(View anchor, Profile profile) {
    long id = profile.getId();
    PopupMenu menu = new PopupMenu(requireContext(), anchor);
    menu.inflate(R.menu.profile_item_menu);
    menu.getMenu().findItem(R.id.profile_item_menu_enabled).setChecked(profile.getEnabled());
    menu.setOnMenuItemClickListener((MenuItem item) -> {
      Context context = requireContext();
      if (item.getItemId() == R.id.profile_item_menu_rename) {
        rename(context, profile.getTitle(),
            title -> DaoCall.run(c -> dao.rename(id, title, c), done -> { }));
      } else if (item.getItemId() == R.id.profile_item_menu_enabled) {
        // Writes the inverse of the flag the row was bound with; the observer then redraws the
        // list.
        DaoCall.run(c -> dao.setEnable(id, !profile.getEnabled(), c), done -> { });
      } else if (item.getItemId() == R.id.profile_item_menu_default) {
        AppSettings.setDefaultProfileId(context, id);
        // No database row changes here, so the observer will not fire; the adapter is refreshed to
        // move the default mark.
        adapter.notifyDataSetChanged();
      } else if (item.getItemId() == R.id.profile_item_menu_delete) {
        // The stored default is cleared before the row is deleted so it does not keep pointing at
        // the removed id.
        if (AppSettings.getDefaultProfileId(context) == id) {
          AppSettings.setDefaultProfileId(context, -1);
        }
        DaoCall.run(c -> dao.delete(id, c), done -> { });
      }
      return true;
    });
    menu.show();
  }
}
