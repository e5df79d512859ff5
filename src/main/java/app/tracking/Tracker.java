package app.tracking;

/**
 * What records the events; EventTracker is the one.
 */
public interface Tracker {
}
