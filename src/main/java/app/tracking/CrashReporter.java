package app.tracking;

/**
 * Given each crash that CrashHandler catches, before the previous handler gets it.
 */
public interface CrashReporter {

  /**
   * The throwable is the one CrashHandler caught; the previous handler receives it afterwards.
   */
  void onCrash(Throwable throwable);
}
