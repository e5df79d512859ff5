package app.tracking;

/**
 * Told by NetworkUploader how each upload went.
 */
public interface Callback {

  /**
   * @param response the service's answer, null when the upload did not get through
   */
  void onResponse(byte[] response);
}
