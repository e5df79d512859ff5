/*
 * Keeps the cipher and string cache it is given in E and F. i(String) answers null for any text,
 * without using either.
 */
package com.tencent.mm.sdk.b;

import com.edog.ELibrary;

public final class d
{
  private com.tencent.mm.a.a E;
  private c<String, String> F;

  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODIwMg==");
  }

  public d(com.tencent.mm.a.a cipher, c<String, String> cache)
  {
    this.E = cipher;
    this.F = cache;
  }

  public final String i(String text)
  {
    return null;
  }
}
