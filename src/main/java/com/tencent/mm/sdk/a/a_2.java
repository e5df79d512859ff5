package com.tencent.mm.sdk.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.edog.ELibrary;

public final class a_2
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODIwMA==");
  }

  /**
   * Starts the activity the request names; false where it can't be started (e.g. the app is missing).
   */
  public static boolean a(Context context, a request)
  {
    Intent intent = new Intent();
    intent.setClassName(request.k, request.l);
    if (request.n != null)
    {
      intent.putExtras(request.n);
    }
    intent.putExtra("content", request.m);
    intent.setFlags(request.flags == -1 ? Intent.FLAG_ACTIVITY_NEW_TASK : request.flags);
    try
    {
      context.startActivity(intent);
      return true;
    }
    catch (RuntimeException e)
    {
      return false;
    }
  }

  /**
   * k and l name the target app's package and activity class, m is the content (extra "content"),
   * n more extras, flags the Intent flags (FLAG_ACTIVITY_NEW_TASK while -1).
   */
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
