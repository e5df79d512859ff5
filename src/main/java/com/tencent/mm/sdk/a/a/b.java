package com.tencent.mm.sdk.a.a;

import com.edog.ELibrary;

import java.nio.charset.StandardCharsets;

public final class b
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5OQ==");
  }

  /**
   * The checksum: the bytes of the MD5 hex (com.tencent.mm.a.b) of reqId, mediaType and payload joined.
   * The result may be null, so callers must check it.
   */
  public static byte[] a(String reqId, int mediaType, String payload)
  {
    String hex = com.tencent.mm.a.b.a((reqId + mediaType + payload).getBytes(StandardCharsets.UTF_8));
    return hex == null ? null : hex.getBytes(StandardCharsets.UTF_8);
  }
}
