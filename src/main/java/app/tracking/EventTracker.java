package app.tracking;

import android.content.Context;

import com.edog.ELibrary;
import com.umeng.analytics.AnalyticsConfig;

import java.util.Map;

public class EventTracker {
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
  
  public void recordEventTimed(String eventId, Map<String, Object> attributes, long duration) {}
  
  public void recordDuration(String eventId, String label, long duration, int count) {}
  
  public void recordEventAttributes(String eventId, Map<String, Object> attributes) {}
  
  public void recordEvent(String eventId, String label) {}
  
  public void recordKeyValue(String key, String value) {}
  
  public void recordEventWithLabel(String eventId, Map<String, Object> attributes, String label) {}
  
  public void recordPage(String eventId, String label) {}
  
  private boolean isValidKey(String key) {
    return false;
  }
  
  private boolean isValidValue(String value) {
    return false;
  }
  
  private boolean isValidAttributes(Map<String, Object> attributes) {
    return false;
  }
}
