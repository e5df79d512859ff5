package app.tracking;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class TrackerComponents {
  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODM5Ng==");
  }
  
  private ClientInfo clientInfo;
  
  private AppInfo appInfo;
  
  private Context context;
  
  /**
   * Never null, because the constructor creates it empty.
   */
  private List<Observer> observers;
  
  private Storage storage;
  
  private Identity identity;
  
  private Logger logger;
  
  /**
   * Only the observer list and the context are filled here. Client info, app info, storage and
   * identity start as null.
   */
  public TrackerComponents(Context context) {
    this.observers = new ArrayList<Observer>();
    this.clientInfo = null;
    this.appInfo = null;
    this.storage = null;
    this.identity = null;
    this.context = context;
  }
  
  public Context getContext() {
    return this.context;
  }
  
  /**
   * Reports every message type as enabled; a subclass can override this to filter types.
   */
  protected boolean isTypeEnabled(int type) {
    return true;
  }
  
  /**
   * The app's version code.
   */
  public int getCode() {
    return getAppInfo().getVersionCode();
  }
  
  public void addObserver(Observer observer) {
    this.observers.add(observer);
  }
  
  /**
   * Hands a message of an enabled type to every observer.
   */
  public void handleMessage(Message message) {
    if (!isTypeEnabled(message.getType()))
      return; 
    getLogger().log("message of type " + message.getType());
    for (Observer observer : this.observers)
      observer.onMessage(message); 
  }
  
  public void setClientInfo(ClientInfo clientInfo) {
    this.clientInfo = clientInfo;
  }
  
  // App info, storage, identity and logger are made on first use.
  
  public AppInfo getAppInfo() {
    if (this.appInfo == null)
      this.appInfo = new AppInfo(this.context); 
    return this.appInfo;
  }
  
  public Storage getStorage() {
    if (this.storage == null)
      initStorage(this.context); 
    return this.storage;
  }
  
  public Identity getIdentity() {
    if (this.identity == null)
      initIdentity(this.context); 
    return this.identity;
  }
  
  // The tracker, snapshot cache and sender keep what they hold in preferences, files and
  // process-wide stores, so each call makes a new one over the same data.
  
  public Tracker getTracker() {
    return new EventTracker(this.context);
  }
  
  public Logger getLogger() {
    if (this.logger == null)
      initLogging(this.context); 
    return this.logger;
  }
  
  public SnapshotCache getSnapshotCache() {
    return new EventSnapshotStore(this.context);
  }
  
  /**
   * A sender with no config provider: nobody hears how its uploads went.
   */
  public Sender getSender() {
    return new UploadManager(this.context, null);
  }
  
  private void initIdentity(Context context) {
    this.identity = new Identity(context);
  }
  
  private void initStorage(Context context) {
    this.storage = new Storage(ConfigPrefs.getDefaultPreferences(context));
  }
  
  /**
   * Logging is on for a debuggable build of the app.
   */
  private void initLogging(Context context) {
    this.logger = new Logger((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }
}
