/*
 * Starts the tunnel in the background once the device finishes booting, if the start-on-boot
 * setting is on.
 */
package ru.dranonex.dpitunnelcli.tunnel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.dranonex.dpitunnelcli.database.DaoCall;
import ru.dranonex.dpitunnelcli.utils.AppSettings;

/** Starts the tunnel after boot when the start-on-boot setting is on. */
public class BootReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
        || !AppSettings.get(context).getBoolean(AppSettings.KEY_START_ON_BOOT, false)) {
      return;
    }
    // goAsync keeps the broadcast alive until finish runs on the main thread after start returns;
    // start's result is ignored.
    PendingResult pending = goAsync();
    Context app = context.getApplicationContext();
    DaoCall.background(() -> Tunnel.start(app), failure -> pending.finish());
  }
}
