package app.tracking;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class UploadManager implements Sender {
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
  private final int mode = MODE_SEND;
  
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
  
  /**
   * A running manager sends the message at once, on the caller's thread (on a device, not the
   * main one); otherwise it waits in the cache until start.
   */
  public void enqueue(Message message) {
    if (this.active && !this.paused) {
      this.pendingMessage = message;
      flush();
    } else {
      this.cacheManager.save(encodeMessage(message));
    } 
  }
  
  public void setRunning(boolean running) {
    if (running) {
      start();
    } else {
      stop();
    } 
  }
  
  /**
   * A paused manager keeps what is queued in the cache; on resuming it sends it.
   */
  public void setPaused(boolean paused) {
    this.paused = paused;
    if (this.active && !this.paused)
      flush(); 
  }
  
  /**
   * An event is a moment to send what waits.
   */
  public void handleEvent(Event event) {
    if (this.active && !this.paused)
      flush(); 
  }
  
  public void start() {
    this.active = true;
    if (!this.paused)
      flush(); 
  }
  
  private void stop() {
    this.active = false;
  }
  
  /**
   * Sends what waits in the cache, oldest first, then the pending message; what does not get
   * through is kept in the cache for the next time.
   */
  private void flush() {
    this.cacheManager.visitFiles(new UploadManagerCacheVisitor(this));
    if (this.pendingMessage != null) {
      byte[] data = encodeMessage(this.pendingMessage);
      this.pendingMessage = null;
      if (writeData(data) == 0)
        this.cacheManager.save(data); 
    } 
  }
  
  /**
   * Hands the data to the uploader; answers how many bytes went, 0 when they did not get through.
   * Not private: UploadManagerCacheVisitor calls it too.
   */
  int writeData(byte[] data) {
    return this.uploader.upload(data) == null ? 0 : data.length;
  }
  
  /**
   * The message as JSON text: {"type": ..., "content": ...}.
   */
  private byte[] encodeMessage(Message message) {
    try {
      return new JSONObject().put("type", message.getType()).put("content", message.getContent())
          .toString().getBytes(StandardCharsets.UTF_8);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
