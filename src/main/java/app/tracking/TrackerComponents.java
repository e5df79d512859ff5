package app.tracking;

import android.content.Context;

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
    // The context is cleared and then assigned, so the stored value is always the argument,
    // including null.
    this.context = null;
    this.context = context;
  }
  
  public Context getContext() {
    return null;
  }
  
  /**
   * Reports every message type as enabled; a subclass can override this to filter types.
   */
  protected boolean isTypeEnabled(int type) {
    return true;
  }
  
  public int getCode() {
    return 0;
  }
  
  public void addObserver(Observer observer) {}
  
  public void handleMessage(Message message) {}
  
  public void setClientInfo(ClientInfo clientInfo) {}
  
  public AppInfo getAppInfo() {
    return null;
  }
  
  public Storage getStorage() {
    return null;
  }
  
  public Identity getIdentity() {
    return null;
  }
  
  public Tracker getTracker() {
    return null;
  }
  
  public Logger getLogger() {
    return null;
  }
  
  public SnapshotCache getSnapshotCache() {
    return null;
  }
  
  public Sender getSender() {
    return null;
  }
  
  private void initIdentity(Context context) {}
  
  private void initStorage(Context context) {}
  
  private void initLogging(Context context) {}
}
