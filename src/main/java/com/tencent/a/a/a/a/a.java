package com.tencent.a.a.a.a;

import com.edog.ELibrary;

import java.io.File;
import java.util.List;

/**
 * Holds only static helpers and has no instance state.
 */
final class a
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5Mg==");
  }

  /**
   * The result may be null, so callers must check it before use.
   */
  static File a(String filePath)
  {
    return null;
  }

  static List<String> a(File file)
  {
    return null;
  }
}
