package app.tracking;

import android.content.Context;

import com.edog.ELibrary;
import com.umeng.analytics.AnalyticsConfig;

import java.util.Map;

public class EventTracker implements Tracker {
  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODM5NQ==");
  }
  
  private Context context;
  
  private EventStore eventStore;
  
  private final int MAX_KEY_LENGTH = 128;
  
  private final int MAX_VALUE_LENGTH = 256;
  
  private EventSnapshotStore snapshotCache;
  
  /**
   * Fails fast on a null context. Only the application context is kept, so the tracker does not
   * hold on to an activity.
   */
  public EventTracker(Context context) {
    if (context == null)
      throw new RuntimeException("Context is null, can't track event"); 
    this.context = context.getApplicationContext();
    // Built with the application context, so the snapshot preferences outlive any single screen.
    this.snapshotCache = new EventSnapshotStore(this.context);
    // With the memory buffer disabled, the snapshot store is marked dirty from the start.
    this.snapshotCache.setDirty(!AnalyticsConfig.ENABLE_MEMORY_BUFFER);
    this.eventStore = EventStore.getInstance(this.context);
  }
  
  // Each record* refuses an id, key, label or attribute that fails the length checks, and keeps
  // the event in the snapshot store under its id (a page's id is its name).
  
  public void recordEventTimed(String eventId, Map<String, Object> attributes, long duration) {
    if (isValidKey(eventId) && isValidAttributes(attributes))
      this.snapshotCache.putSnapshot(eventId, new EventData(eventId, null, attributes, duration, 1)); 
  }
  
  public void recordDuration(String eventId, String label, long duration, int count) {
    if (isValidKey(eventId) && isValidValue(label))
      this.snapshotCache.putSnapshot(eventId, new EventData(eventId, label, null, duration, count)); 
  }
  
  public void recordEventAttributes(String eventId, Map<String, Object> attributes) {
    recordEventTimed(eventId, attributes, 0L);
  }
  
  public void recordEvent(String eventId, String label) {
    recordDuration(eventId, label, 0L, 1);
  }
  
  /**
   * A key and its value, kept as an event named by the key with the value as its label.
   */
  public void recordKeyValue(String key, String value) {
    recordDuration(key, value, 0L, 1);
  }
  
  public void recordEventWithLabel(String eventId, Map<String, Object> attributes, String label) {
    if (isValidKey(eventId) && isValidAttributes(attributes) && isValidValue(label))
      this.snapshotCache.putSnapshot(eventId, new EventData(eventId, label, attributes, 0L, 1)); 
  }
  
  /**
   * A page's start or end (the label says which), named by the page.
   */
  public void recordPage(String eventId, String label) {
    recordDuration(eventId, label, 0L, 1);
  }
  
  /**
   * Not empty, and at most MAX_KEY_LENGTH characters.
   */
  private boolean isValidKey(String key) {
    return key != null && key.length() > 0 && key.length() <= this.MAX_KEY_LENGTH;
  }
  
  /**
   * Absent, or at most MAX_VALUE_LENGTH characters.
   */
  private boolean isValidValue(String value) {
    return value == null || value.length() <= this.MAX_VALUE_LENGTH;
  }
  
  /**
   * At least one attribute, each with a valid key and value.
   */
  private boolean isValidAttributes(Map<String, Object> attributes) {
    if (attributes == null || attributes.isEmpty())
      return false; 
    for (Map.Entry<String, Object> entry : attributes.entrySet()) {
      if (!isValidKey(entry.getKey()) || !isValidValue(String.valueOf(entry.getValue())))
        return false; 
    } 
    return true;
  }
}
