package app.tracking;

import com.edog.ELibrary;

/**
 * Becomes the process-wide default uncaught-exception handler as soon as it is constructed.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODM5NA==");
  }
  
  /**
   * The handler that was the default before this one; null if none had been set.
   */
  private Thread.UncaughtExceptionHandler defaultHandler;
  
  private CrashReporter reporter;
  
  public CrashHandler() {
    // Install as the default handler, keeping the previous one
    if (Thread.getDefaultUncaughtExceptionHandler() != this) {
      this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler(this);
    } 
  }
  
  public void setReporter(CrashReporter reporter) {
    this.reporter = reporter;
  }
  
  /**
   * The crash goes to the reporter, then on to the previous handler.
   */
  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    reportCrash(throwable);
    if (this.defaultHandler != null)
      this.defaultHandler.uncaughtException(thread, throwable); 
  }
  
  private void reportCrash(Throwable throwable) {
    if (this.reporter != null)
      this.reporter.onCrash(throwable); 
  }
}
