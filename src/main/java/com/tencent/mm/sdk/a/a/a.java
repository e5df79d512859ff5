package com.tencent.mm.sdk.a.a;

import android.content.Context;
import android.os.Bundle;

import com.edog.ELibrary;

public final class a
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5OA==");
  }

  public static boolean a(Context context, a_2 msg)
  {
    return false;
  }

  /**
   * Fields handed to a(Context, a_2) as one message.
   */
  public static final class a_2
  {
    public String m;
    public Bundle n;
    public String o;
    public String p;
  }
}
