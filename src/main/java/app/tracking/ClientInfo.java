package app.tracking;

/**
 * What the caller tells about the client (device and user); TrackerComponents keeps it.
 */
public class ClientInfo {
}
