package app.tracking;

import android.content.SharedPreferences;

/**
 * The tracker's own settings: the general config preferences (ConfigPrefs).
 */
public class Storage {

  private final SharedPreferences preferences;

  /**
   * The given preferences are held as they are and never replaced.
   */
  public Storage(SharedPreferences preferences) {
    this.preferences = preferences;
  }
}
