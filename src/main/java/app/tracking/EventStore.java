package app.tracking;

import android.content.Context;

/**
 * The one store of recorded events in the process; EventTracker holds it.
 */
public class EventStore {

  private static EventStore instance;

  private EventStore() {}

  /**
   * The context is not used; every caller shares one instance.
   */
  public static synchronized EventStore getInstance(Context context) {
    if (instance == null)
      instance = new EventStore();
    return instance;
  }
}
