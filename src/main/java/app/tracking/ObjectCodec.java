/*
 * Turns Serializable objects into single-line Base64 text and back, so EventSnapshotStore can keep
 * its event lists as preference strings; encodeObject serializes then encodes, and decodeObject
 * reverses both steps, turning failures into null.
 */
package app.tracking;

import android.util.Base64;

import com.edog.ELibrary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectCodec {
  static {
    ELibrary.getLibrary().i1("MTM0MjE3ODM5OA==");
  }
  
  /**
   * Null when the object can't be written.
   */
  public static String encodeObject(Serializable object) {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(object);
      out.close();
      return encodeBytes(bytes.toByteArray());
    } catch (IOException e) {
      return null;
    }
  }
  
  /**
   * Null when the text does not hold an object.
   */
  public static Object decodeObject(String encoded) {
    try {
      // Base64.decode throws IllegalArgumentException on malformed text, and ObjectInputStream
      // throws IOException on a truncated or non-serialized stream; the catch below turns both
      // into null.
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(decodeBytes(encoded)));
      try {
        return in.readObject();
      } finally {
        in.close();
      }
    } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
      return null;
    }
  }
  
  public static String encodeBytes(byte[] data) {
    // NO_WRAP keeps the text on one line, and decodeBytes uses the same flag to read it back.
    return Base64.encodeToString(data, Base64.NO_WRAP);
  }
  
  public static byte[] decodeBytes(String encoded) {
    return Base64.decode(encoded, Base64.NO_WRAP);
  }
}
