package com.tencent.mm.sdk.a.a;

import com.edog.ELibrary;

public final class b
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5OQ==");
  }

  /**
   * The result may be null, so callers must check it.
   */
  public static byte[] a(String reqId, int mediaType, String payload)
  {
    return null;
  }
}
