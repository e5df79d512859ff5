package app.tracking;

import android.content.Context;

import com.edog.ELibrary;

public class NetworkUploader {
  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODM5Nw==");
  }
  
  private Callback callback;
  
  private Context context;
  
  private String deviceId;
  
  /**
   * Fixed defaults; this class never reassigns either field.
   */
  private String serverHost = "10.0.0.172";
  
  private int serverPort = 80;
  
  public NetworkUploader(Context context) {
    this.context = context;
    // Resolved once at construction and kept for the life of the uploader, so a later change is
    // not picked up.
    this.deviceId = resolveDeviceId(context);
  }
  
  public void setCallback(Callback callback) {}
  
  public byte[] encodePayload(byte[] data) {
    return null;
  }
  
  private boolean isReady() {
    return false;
  }
  
  private byte[] encryptPayload(byte[] data, String key) {
    return null;
  }
  
  private String resolveDeviceId(Context context) {
    return null;
  }
}
