package com.tencent.a.a.a.a;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONObject;

/**
 * Holds only static helpers and has no instance state.
 */
public final class h
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5NQ==");
  }

  /**
   * Private, so it is only reachable from inside h.
   */
  private static void a(String msg, Throwable e)
  {
  }

  static void a(JSONObject json, String key, String value)
  {
  }

  static boolean a(Context ctx, String permission)
  {
    return false;
  }

  static String b(Context ctx)
  {
    return null;
  }

  static String c(Context ctx)
  {
    return null;
  }

  static boolean d(String val)
  {
    return false;
  }

  /**
   * The only public helper here. The others are package-private.
   */
  public static boolean e(String val)
  {
    return false;
  }

  static String f(String val)
  {
    return null;
  }

  static String g(String val)
  {
    return null;
  }
}
