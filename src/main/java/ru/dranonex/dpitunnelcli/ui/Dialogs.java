package ru.dranonex.dpitunnelcli.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.function.Consumer;

/** The app's two repeated dialogs: asking for a text, and save/discard/cancel on leaving. */
public final class Dialogs {
  /** Checks a text: returns the string id of its error, or 0 when it is fine. */
  public interface Check {
    int error(String text);
  }

  private Dialogs() {}

  /**
   * Asks for a text; `hint` may be 0. The positive button keeps the dialog open and shows the error
   * while `check` refuses the text, else closes it and hands the trimmed text to `onDone`.
   */
  public static AlertDialog askText(Context context, int title, int hint, String initial,
      int positive, int negative, Check check, Consumer<String> onDone) {
    EditText edit = new EditText(context);
    edit.setSingleLine();
    if (hint != 0) {
      edit.setHint(hint);
    }
    edit.setText(initial);
    // A null positive listener still creates the button; the listener set after show replaces the
    // default one, which would close the dialog on every click.
    AlertDialog dialog = new MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setView(edit)
        .setPositiveButton(positive, null)
        .setNegativeButton(negative, null)
        .show();
    // getButton returns the button only once the dialog is shown.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
      // Trimmed before checking, so the check and onDone see the same text.
      String text = edit.getText().toString().trim();
      int error = check.error(text);
      if (error != 0) {
        edit.setError(context.getString(error));
        return;
      }
      dialog.dismiss();
      onDone.accept(text);
    });
    return dialog;
  }

  /** Asks whether to save unsaved changes before leaving; cancel just closes the dialog. */
  public static AlertDialog confirmLeave(Context context, int title, int message, int save,
      int discard, int cancel, Runnable onSave, Runnable onDiscard) {
    // Each button closes the dialog before its callback runs; cancel has no callback.
    return new MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(save, (d, which) -> onSave.run())
        .setNegativeButton(discard, (d, which) -> onDiscard.run())
        .setNeutralButton(cancel, null)
        .show();
  }
}
