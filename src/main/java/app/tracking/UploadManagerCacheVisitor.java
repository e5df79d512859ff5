package app.tracking;

import com.edog.ELibrary;
import com.umeng.analytics.FileCache;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class UploadManagerCacheVisitor implements FileCache.FileVisitor {
  static {
    ELibrary.getLibrary().i1("MTM0MjE3OTE4OA==");
  }
  
  /**
   * The owning manager, set once in the constructor.
   */
  final UploadManager manager;
  
  UploadManagerCacheVisitor(UploadManager manager) {
    this.manager = manager;
  }
  
  /**
   * Hands the file's data to the manager; the file goes once its data got through.
   */
  @Override
  public void handleFile(File file) {
    byte[] data = new byte[(int) file.length()];
    try {
      DataInputStream in = new DataInputStream(new FileInputStream(file));
      try {
        in.readFully(data);
      } finally {
        in.close();
      }
    } catch (IOException e) {
      // A file that cannot be read stays in place for a later visit.
      return;
    }
    // Only a positive result from writeData removes the file; otherwise it waits for a later
    // upload.
    if (this.manager.writeData(data) > 0)
      file.delete(); 
  }
  
  /**
   * Given the cache directory when the walk is over: it goes once it is empty (File.delete leaves
   * a directory that still holds files).
   */
  @Override
  public void finishFile(File file) {
    file.delete();
  }
  
  @Override
  public boolean acceptFile(File file) {
    // Every file in the cache directory is data waiting to go.
    return file.isFile();
  }
}
