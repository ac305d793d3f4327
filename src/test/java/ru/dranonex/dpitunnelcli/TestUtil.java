package ru.dranonex.dpitunnelcli;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the tests do as a user would: wait for the screen, answer dialogs, read list rows. */
public final class TestUtil {
  private TestUtil() {}

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper until `done` holds; background work (database, root) runs meanwhile. */
  public static void await(BooleanSupplier done) {
    // The loop runs up to 1000 rounds with a 10 ms sleep in each, so it waits a little over 10 s
    // in all before failing.
    for (int i = 0; i < 1000; i++) {
      // Idling first means `done` is checked only after the main-thread work already posted has
      // run.
      idle();
      if (done.getAsBoolean()) {
        return;
      }
      try {
        // The sleep gives background threads time to work. Results they post to the main looper
        // run on the next idle().
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    throw new AssertionError("the screen never got there");
  }

  /** Installs the app "Browser" (com.example.browser) with the given uid. */
  public static void installBrowser(int uid) {
    PackageInfo info = new PackageInfo();
    info.packageName = "com.example.browser";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = info.packageName;
    info.applicationInfo.nonLocalizedLabel = "Browser";
    // The tunnel's per-app rules go by uid; TunnelTest passes 10123 and expects it after
    // --uid-owner.
    info.applicationInfo.uid = uid;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
  }

  public static AlertDialog dialog() {
    // Casts the latest dialog of any screen, so it fails if that dialog is not an AppCompat
    // AlertDialog.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** Types into the latest dialog's text field and presses its positive button. */
  public static void answer(String text) {
    // Types into the first EditText found depth-first in the dialog.
    find(dialog().getWindow().getDecorView(), EditText.class).setText(text);
    press(DialogInterface.BUTTON_POSITIVE);
  }

  public static void press(int button) {
    // A press on a dismissed dialog fails here instead of clicking a button that is no longer
    // shown.
    assertTrue(dialog().isShowing());
    dialog().getButton(button).performClick();
    idle();
  }

  public static <T extends View> T find(View view, Class<T> type) {
    // Searches depth-first and checks the view itself first; returns null when no view of that
    // type is found.
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The list's row at `position`, laid out as on the screen. */
  public static View row(RecyclerView list, int position) {
    // A RecyclerView that is not attached has no size and binds no rows. Laying it out at 720×1280
    // creates holders only for rows that fit, so a row beyond that returns null.
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 720, 1280);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }
}
