package app.tracking;

import android.content.Context;

import com.edog.ELibrary;
import com.umeng.analytics.AnalyticsConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class NetworkUploader {
  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODM5Nw==");
  }
  
  private Callback callback;
  
  private Context context;
  
  private String deviceId;
  
  /**
   * Fixed defaults; this class never reassigns either field. The address (a carrier's gateway) is
   * not used here: uploads go where AnalyticsConfig.UPLOAD_HOST and UPLOAD_PORT say.
   */
  private String serverHost = "10.0.0.172";
  
  private int serverPort = 80;
  
  public NetworkUploader(Context context) {
    this.context = context;
    // Resolved once at construction and kept for the life of the uploader, so a later change is
    // not picked up.
    this.deviceId = resolveDeviceId(context);
  }
  
  public void setCallback(Callback callback) {
    this.callback = callback;
  }
  
  /**
   * Posts the data, encrypted with the device id, to the analytics service and answers the
   * service's reply, null when the upload did not get through; the callback is told either way.
   */
  public byte[] upload(byte[] data) {
    byte[] response = null;
    if (isReady()) {
      try {
        URL url = new URL("http", AnalyticsConfig.UPLOAD_HOST, AnalyticsConfig.UPLOAD_PORT, "/app_logs");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestProperty("X-Device-Id", this.deviceId);
        OutputStream out = connection.getOutputStream();
        out.write(encryptPayload(data, this.deviceId));
        out.close();
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
          InputStream in = connection.getInputStream();
          ByteArrayOutputStream body = new ByteArrayOutputStream();
          byte[] buffer = new byte[4096];
          int count;
          while ((count = in.read(buffer)) != -1)
            body.write(buffer, 0, count); 
          in.close();
          response = body.toByteArray();
        } 
        connection.disconnect();
      } catch (IOException e) {
        response = null;
      } 
    } 
    if (this.callback != null)
      this.callback.onResponse(response); 
    return response;
  }
  
  /**
   * Ready once a service address is set.
   */
  private boolean isReady() {
    return AnalyticsConfig.UPLOAD_HOST != null && AnalyticsConfig.UPLOAD_PORT > 0;
  }
  
  /**
   * AES with the MD5 of the key.
   */
  private byte[] encryptPayload(byte[] data, String key) {
    try {
      byte[] secret = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secret, "AES"));
      return cipher.doFinal(data);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
  
  private String resolveDeviceId(Context context) {
    return new Identity(context).getDeviceId();
  }
}
