/*
 * Opens private SharedPreferences by name for the tracking classes; getDefaultPreferences opens
 * the general config file, which TrackerComponents wraps in Storage, while EventSnapshotStore
 * opens its own file.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

public class ConfigPrefs {
  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODM5OQ==");
  }
  
  private static final String CONFIG_NAME = "umeng_general_config";
  
  private ConfigPrefs() {}
  
  public static SharedPreferences getPreferences(Context context, String name) {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }
  
  public static SharedPreferences getDefaultPreferences(Context context) {
    return getPreferences(context, CONFIG_NAME);
  }
}
