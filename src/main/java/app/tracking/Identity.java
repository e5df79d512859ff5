package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device's id: ANDROID_ID, or else a random one kept in the general config preferences, so
 * that it stays the same from run to run.
 */
public class Identity {

  private final String deviceId;

  public Identity(Context context) {
    String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    // ANDROID_ID null or empty falls back to a random UUID, kept under "device_id" so later runs
    // read the same id.
    if (TextUtils.isEmpty(id)) {
      SharedPreferences preferences = ConfigPrefs.getDefaultPreferences(context);
      id = preferences.getString("device_id", null);
      if (id == null) {
        id = UUID.randomUUID().toString();
        // commit writes before returning, so the id is stored before it is used.
        preferences.edit().putString("device_id", id).commit();
      }
    }
    this.deviceId = id;
  }

  public String getDeviceId() {
    return this.deviceId;
  }
}
