package app.tracking;

/**
 * What sends the messages to the analytics service; UploadManager is the one.
 */
public interface Sender {
}
