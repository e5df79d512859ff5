package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds event snapshots per key in memory, backed by a named preferences file opened through
 * ConfigPrefs.
 */
public class EventSnapshotStore {
  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODM5Mw==");
  }
  
  private final String snapshotName = "umeng_event_snapshot";
  
  private SharedPreferences preferences;
  
  private Map<String, ArrayList<EventData>> snapshots;
  
  /**
   * Starts false; EventTracker sets it from the memory-buffer flag right after construction.
   */
  private boolean dirty = false;
  
  public EventSnapshotStore(Context context) {
    this.snapshots = new HashMap<String, ArrayList<EventData>>();
    this.preferences = ConfigPrefs.getPreferences(context, "umeng_event_snapshot");
  }
  
  public void setDirty(boolean dirty) {}
  
  public int countEvents(String key) {
    return 0;
  }
  
  public void putSnapshot(String key, EventData event) {}
  
  public EventData getSnapshot(String key) {
    return null;
  }
  
  private void removeSnapshot(String key) {}
  
  private boolean hasSnapshot(String key) {
    return false;
  }
}
