package ru.dranonex.dpitunnelcli.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that edits something and saves it on request: leaving it (back or the toolbar's up
 * arrow) with unsaved changes asks whether to save, discard or stay.
 */
public abstract class EditorActivity extends AppCompatActivity {
  protected abstract boolean hasUnsavedChanges();

  /** Saves; runs `then` once saved. A refused save (a check failed) doesn't run it. */
  protected abstract void save(Runnable then);

  /** The leave dialog's title, message, save, discard and cancel strings. */
  protected abstract int[] leaveDialogStrings();

  /**
   * The up arrow goes through onBackPressed, so both ways out get the same unsaved-changes check.
   */
  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  @Override
  public void onBackPressed() {
    if (!hasUnsavedChanges()) {
      super.onBackPressed();
      return;
    }
    // Read by position, so leaveDialogStrings must give exactly five ids in the order documented
    // above.
    int[] s = leaveDialogStrings();
    // Save finishes only once the save goes through; discard finishes without saving.
    Dialogs.confirmLeave(this, s[0], s[1], s[2], s[3], s[4], () -> save(this::finish),
        this::finish);
  }
}
