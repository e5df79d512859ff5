package app.tracking;

/**
 * Where recorded events wait, per key; EventSnapshotStore is the one.
 */
public interface SnapshotCache {
}
