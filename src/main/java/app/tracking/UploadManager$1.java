package app.tracking;

import com.edog.ELibrary;
import com.umeng.analytics.FileCache;

import java.io.File;

class UploadManager$1 implements FileCache.FileVisitor {
  static {
    ELibrary.getLibrary().i1("MTM0MjE3OTE4OA==");
  }
  
  /**
   * The owning manager, set once in the constructor.
   */
  final UploadManager manager;
  
  UploadManager$1(UploadManager manager) {
    this.manager = manager;
  }
  
  @Override
  public void handleFile(File file) {}
  
  @Override
  public void finishFile(File file) {}
  
  @Override
  public boolean acceptFile(File file) {
    // Rejects every file, whatever its name or contents.
    return false;
  }
}
