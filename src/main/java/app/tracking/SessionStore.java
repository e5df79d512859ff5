package app.tracking;

import android.content.Context;

/**
 * The one holder of the session state in the process; UploadManager holds it.
 */
public class SessionStore {

  private static SessionStore instance;

  private SessionStore() {}

  /**
   * The context is not used; all callers share one instance.
   */
  public static synchronized SessionStore getInstance(Context context) {
    if (instance == null)
      instance = new SessionStore();
    return instance;
  }
}
