package app.tracking;

/**
 * Given each message TrackerComponents handles whose type is enabled.
 */
public interface Observer {

  /**
   * Receives the Message itself; its type and content are fixed.
   */
  void onMessage(Message message);
}
