package app.tracking;

import android.util.Log;

/**
 * The tracker's log, to android.util.Log under "MobclickAgent" while it is on.
 */
public class Logger {

  private final boolean enabled;

  public Logger(boolean enabled) {
    this.enabled = enabled;
  }

  public void log(String message) {
    // Nothing is logged when the logger was built with enabled false.
    if (this.enabled)
      Log.d("MobclickAgent", message);
  }
}
