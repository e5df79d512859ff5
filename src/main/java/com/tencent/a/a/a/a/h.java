package com.tencent.a.a.a.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Holds only static helpers and has no instance state.
 */
public final class h
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5NQ==");
  }

  private static void a(String msg, Throwable e)
  {
    Log.w(h.class.getName(), msg, e);
  }

  /**
   * Puts value under key where the value is not empty (d).
   */
  static void a(JSONObject json, String key, String value)
  {
    if (d(value))
    {
      try
      {
        json.put(key, value);
      }
      catch (JSONException e)
      {
        a("put " + key, e);
      }
    }
  }

  static boolean a(Context ctx, String permission)
  {
    return ctx.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * The device's ANDROID_ID.
   */
  static String b(Context ctx)
  {
    return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  /**
   * The Wi-Fi MAC address, or null without ACCESS_WIFI_STATE.
   */
  static String c(Context ctx)
  {
    if (!a(ctx, "android.permission.ACCESS_WIFI_STATE"))
    {
      return null;
    }
    WifiManager wifi = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    return wifi.getConnectionInfo().getMacAddress();
  }

  /**
   * True for a string that is neither null nor blank.
   */
  static boolean d(String val)
  {
    return val != null && val.trim().length() != 0;
  }

  public static boolean e(String val)
  {
    // An id is set once it is neither blank nor the record's starting "0".
    return d(val) && !"0".equals(val);
  }

  /**
   * Encodes val (UTF-8, Base64) for a store that other apps can read; g undoes it.
   */
  static String f(String val)
  {
    if (!d(val))
    {
      return val;
    }
    return Base64.encodeToString(val.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
  }

  static String g(String val)
  {
    if (!d(val))
    {
      return val;
    }
    try
    {
      return new String(Base64.decode(val, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
    catch (IllegalArgumentException e)
    {
      a("decode " + val, e);
      return null;
    }
  }
}
