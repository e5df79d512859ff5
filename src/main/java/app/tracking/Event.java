package app.tracking;

/**
 * Something that happened to the app (a screen closing, the network coming back): a moment for
 * UploadManager to send what waits.
 */
public class Event {
}
