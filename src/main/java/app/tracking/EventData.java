package app.tracking;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One recorded event (a page is one too): its id, label, attributes (as text), duration, count
 * and time. Serializable, so that EventSnapshotStore can keep it in its preferences.
 */
public class EventData implements Serializable {

  /**
   * Fixed, so kept events still read back after compatible changes to the class.
   */
  private static final long serialVersionUID = 1L;

  final String id;

  final String label;

  final HashMap<String, String> attributes;

  final long duration;

  final int count;

  final long time;

  public EventData(String id, String label, Map<String, Object> attributes, long duration, int count) {
    this.id = id;
    this.label = label;
    // Values are kept as their String.valueOf text, so a null value becomes "null"; a null map
    // gives an empty one.
    this.attributes = new HashMap<String, String>();
    if (attributes != null) {
      for (Map.Entry<String, Object> entry : attributes.entrySet())
        this.attributes.put(entry.getKey(), String.valueOf(entry.getValue()));
    }
    this.duration = duration;
    this.count = count;
    this.time = System.currentTimeMillis();
  }
}
