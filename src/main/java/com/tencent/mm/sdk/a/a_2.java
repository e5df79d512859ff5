package com.tencent.mm.sdk.a;

import android.content.Context;
import android.os.Bundle;

import com.edog.ELibrary;

public final class a_2
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODIwMA==");
  }

  public static boolean a(Context context, a request)
  {
    return false;
  }

  public static final class a
  {
    public String k;
    public String l;
    public String m;
    public Bundle n;
    /**
     * flags stays -1 until a caller sets it.
     */
    public int flags = -1;
  }
}
