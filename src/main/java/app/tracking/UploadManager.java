package app.tracking;

import android.content.Context;

import com.edog.ELibrary;

public class UploadManager {
  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODQwMA==");
  }
  
  private CacheManager cacheManager;
  
  private Context context;
  
  private ConfigProvider config;
  
  private SessionStore sessionStore;
  
  private static final int MODE_SEND = 1;
  
  private static final int MODE_BATCH = 2;
  
  private static final int MODE_RETRY = 3;
  
  private boolean active;
  
  /**
   * Not paused on construction, and active is left false until set.
   */
  private boolean paused = false;
  
  private Message pendingMessage;
  
  /**
   * Fixed to MODE_SEND (1); because the field is final, MODE_BATCH and MODE_RETRY are never
   * selected through it.
   */
  private final int mode = 1;
  
  private NetworkUploader uploader;
  
  public UploadManager(Context context, ConfigProvider config) {
    this.sessionStore = SessionStore.getInstance(context);
    this.cacheManager = CacheManager.getInstance(context);
    this.context = context;
    this.config = config;
    this.uploader = new NetworkUploader(this.context);
    // The config provider is also registered as the uploader's callback, so it must implement
    // Callback.
    this.uploader.setCallback(this.config);
  }
  
  public void enqueue(Message message) {}
  
  public void setRunning(boolean running) {}
  
  public void setPaused(boolean paused) {}
  
  public void handleEvent(Event event) {}
  
  public void start() {}
  
  private void stop() {}
  
  private void flush() {}
  
  private int writeData(byte[] data) {
    return 0;
  }
  
  private byte[] encodeMessage(Message message) {
    return null;
  }
}
