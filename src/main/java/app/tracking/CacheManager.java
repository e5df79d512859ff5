package app.tracking;

import android.content.Context;

import com.umeng.analytics.FileCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The upload data that has not gone yet, one file each in the application's cache directory, for
 * UploadManager to send later. One per application.
 */
public class CacheManager {

  private static CacheManager instance;

  private final Context context;

  private final File directory;

  private CacheManager(Context context) {
    this.context = context;
    this.directory = new File(context.getCacheDir(), "umeng_upload");
  }

  public static synchronized CacheManager getInstance(Context context) {
    // A different application context replaces the instance, so the cache directory follows the
    // current application.
    if (instance == null || instance.context != context.getApplicationContext())
      instance = new CacheManager(context.getApplicationContext());
    return instance;
  }

  /**
   * Keeps the data in a new file, named by the time, so that the files sort oldest first.
   */
  public synchronized void save(byte[] data) {
    // The result is not checked; a missing directory makes the write below fail.
    this.directory.mkdirs();
    long time = System.currentTimeMillis();
    File file;
    // On a name clash the time moves on one millisecond until the name is free, e.g. 1000 taken
    // gives 1001.
    while ((file = new File(this.directory, String.valueOf(time))).exists())
      time++;
    try {
      FileOutputStream out = new FileOutputStream(file);
      try {
        out.write(data);
      } finally {
        out.close();
      }
    } catch (IOException e) {
      // A failed write leaves no partial file to be sent later.
      file.delete();
    }
  }

  /**
   * Hands each file the visitor accepts to its handleFile, oldest first, then the directory to
   * its finishFile.
   */
  public synchronized void visitFiles(FileCache.FileVisitor visitor) {
    File[] files = this.directory.listFiles();
    if (files != null) {
      // Files sort by path name, which is oldest first while the times have the same number of
      // digits.
      Arrays.sort(files);
      for (File file : files) {
        if (visitor.acceptFile(file))
          visitor.handleFile(file);
      }
    }
    // Runs even when the directory is missing or empty.
    visitor.finishFile(this.directory);
  }
}
