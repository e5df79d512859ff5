package app.tracking;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Static helpers that turn serializable objects and byte arrays into strings and back.
 */
public class ObjectCodec {
  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODM5OA==");
  }
  
  public static String encodeObject(Serializable object) {
    return null;
  }
  
  public static Object decodeObject(String encoded) {
    return null;
  }
  
  public static String encodeBytes(byte[] data) {
    return null;
  }
  
  public static byte[] decodeBytes(String encoded) {
    return null;
  }
}
