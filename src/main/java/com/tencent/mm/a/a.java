/*
 * Holds a Cipher field; h(String) answers null for any text it receives.
 */
package com.tencent.mm.a;

import com.edog.ELibrary;

import javax.crypto.Cipher;

public final class a
{
  private Cipher j;

  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5Ng==");
  }

  public final String h(String text)
  {
    return null;
  }
}
