package ru.dranonex.dpitunnelcli.tunnel;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

/** The quick settings tile; it toggles the tunnel and shows whether it runs. */
public class TunnelTileService extends TileService {
  @Override
  public void onStartListening() {
    // A no-op action only refreshes the tile's state when it becomes visible.
    Tunnel.inBackground(this, context -> 0, this::showState);
  }

  @Override
  public void onClick() {
    Tunnel.inBackground(this, Tunnel::toggle, this::showState);
  }

  private void showState(boolean running) {
    // The state arrives later from a worker's result, when the tile may be gone, hence the null
    // check.
    Tile tile = getQsTile();
    if (tile != null) {
      tile.setState(running ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
      tile.updateTile();
    }
  }
}
