package ru.dranonex.dpitunnelcli;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command, not a test: Robolectric is the app's host here, and this does the
 * host's part. It points the native-program folder at the daemon stand-in in stubs/, starts the
 * launcher activity as a launcher would, prints the texts on the screen and writes a PNG of it
 * to target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
  @Test
  public void start() throws Exception {
    // The app takes its daemon from nativeLibraryDir. This must be set before the activity starts,
    // so the program in stubs/ is the one run.
    RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir =
        new File("stubs").getAbsolutePath();
    // The launcher activity is looked up from the manifest, so this keeps working if another
    // activity becomes the launcher.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName())
        .asSubclass(Activity.class);
    View screen = Robolectric.buildActivity(activity, launch).setup().get()
        .getWindow().getDecorView();
    printTexts(screen);
    // The qualifiers give a 360×640 dp screen at xhdpi, which is 2 px per dp, so the screen is
    // 720×1280 pixels.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
        Bitmap.Config.ARGB_8888);
    // Draws real pixels only because of GraphicsMode NATIVE.
    screen.draw(new Canvas(bitmap));
    // FileOutputStream does not create target/, so that folder must already exist.
    try (OutputStream out = new FileOutputStream("target/screen.png")) {
      // PNG is lossless, so the quality of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen written to target/screen.png");
  }

  private static void printTexts(View view) {
    // A hidden view is skipped with its whole subtree, even children that are themselves visible.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
