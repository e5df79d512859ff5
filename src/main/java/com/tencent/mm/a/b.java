package com.tencent.mm.a;

import com.edog.ELibrary;

public final class b
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5Nw==");
  }

  /**
   * Static, so it needs no instance. The result may be null.
   */
  public static final String a(byte[] bytes)
  {
    return null;
  }
}
