package com.tencent.a.a.a.a;

import com.edog.ELibrary;

import org.json.JSONObject;

public final class c
{
  /**
   * a and b start null, c starts as the string "0", and d starts at 0.
   */
  String a = null;
  String b = null;
  String c = "0";
  long d = 0L;

  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5Mw==");
  }

  /**
   * Static factory. The result may be null, so check it before use.
   */
  static c c(String content)
  {
    return null;
  }

  private JSONObject d()
  {
    return null;
  }

  public final String c()
  {
    return null;
  }

  @Override
  public final String toString()
  {
    return null;
  }
}
