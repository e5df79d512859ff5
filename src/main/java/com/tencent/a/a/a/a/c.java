package com.tencent.a.a.a.a;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class c
{
  /**
   * a and b start null, c starts as the string "0", and d starts at 0.
   * The JSON form names each under its field name; a blank a, b or c is left out.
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
    if (!h.d(content))
    {
      return null;
    }
    try
    {
      JSONObject json = new JSONObject(content);
      c record = new c();
      record.a = json.optString("a", record.a);
      record.b = json.optString("b", record.b);
      record.c = json.optString("c", record.c);
      record.d = json.optLong("d", record.d);
      return record;
    }
    catch (JSONException e)
    {
      return null;
    }
  }

  private JSONObject d()
  {
    JSONObject json = new JSONObject();
    h.a(json, "a", this.a);
    h.a(json, "b", this.b);
    h.a(json, "c", this.c);
    try
    {
      json.put("d", this.d);
    }
    catch (JSONException e)
    {
      // put(String, long) throws only for a null name.
    }
    return json;
  }

  /**
   * The JSON form, which c(String) reads back.
   */
  public final String c()
  {
    return d().toString();
  }

  @Override
  public final String toString()
  {
    return c();
  }
}
