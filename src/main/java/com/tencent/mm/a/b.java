package com.tencent.mm.a;

import com.edog.ELibrary;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class b
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5Nw==");
  }

  /**
   * Gives the MD5 digest of bytes as lower-case hex, or null where MD5 is missing.
   */
  public static final String a(byte[] bytes)
  {
    try
    {
      StringBuilder hex = new StringBuilder();
      for (byte x : MessageDigest.getInstance("MD5").digest(bytes))
      {
        hex.append(Character.forDigit((x >> 4) & 0xF, 16)).append(Character.forDigit(x & 0xF, 16));
      }
      return hex.toString();
    }
    catch (NoSuchAlgorithmException e)
    {
      return null;
    }
  }
}
