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
public class EventSnapshotStore implements SnapshotCache {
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
    this.preferences = ConfigPrefs.getPreferences(context, this.snapshotName);
  }
  
  /**
   * A dirty store does not trust its memory: each look-up reads the preferences again. Every
   * change is written to the preferences either way.
   */
  public void setDirty(boolean dirty) {
    this.dirty = dirty;
  }
  
  public int countEvents(String key) {
    if (!hasSnapshot(key))
      return 0;
    return this.snapshots.get(key).size();
  }
  
  /**
   * Adds the event after the others kept under the key.
   */
  public void putSnapshot(String key, EventData event) {
    ArrayList<EventData> events = hasSnapshot(key) ? this.snapshots.get(key) : new ArrayList<EventData>();
    events.add(event);
    this.snapshots.put(key, events);
    this.preferences.edit().putString(key, ObjectCodec.encodeObject(events)).commit();
  }
  
  /**
   * Takes out the oldest event kept under the key; null when there is none.
   */
  public EventData getSnapshot(String key) {
    if (!hasSnapshot(key))
      return null;
    ArrayList<EventData> events = this.snapshots.get(key);
    EventData event = events.remove(0);
    if (events.isEmpty()) {
      removeSnapshot(key);
    } else {
      this.preferences.edit().putString(key, ObjectCodec.encodeObject(events)).commit();
    }
    return event;
  }
  
  private void removeSnapshot(String key) {
    this.snapshots.remove(key);
    this.preferences.edit().remove(key).commit();
  }
  
  /**
   * Reads the key's events from the preferences when memory does not have them or is not
   * trusted.
   */
  @SuppressWarnings("unchecked")
  private boolean hasSnapshot(String key) {
    if (this.dirty || !this.snapshots.containsKey(key)) {
      Object events = ObjectCodec.decodeObject(this.preferences.getString(key, ""));
      if (events == null) {
        this.snapshots.remove(key);
        return false;
      } 
      this.snapshots.put(key, (ArrayList<EventData>) events);
    } 
    return true;
  }
}
