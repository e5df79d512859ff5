package app.tracking;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the tracker tells about the app: its version code.
 */
public class AppInfo {

  private int versionCode;

  public AppInfo(Context context) {
    try {
      // Flag 0 asks the package manager for no extra details about this app's own package.
      this.versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // A package that cannot be found reports version code 0.
      this.versionCode = 0;
    }
  }

  public int getVersionCode() {
    return this.versionCode;
  }
}
