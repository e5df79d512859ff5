package com.tencent.mm.sdk.a.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.edog.ELibrary;

public final class a
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5OA==");
  }

  /**
   * Broadcasts the message; false where the system refuses it.
   */
  public static boolean a(Context context, a_2 msg)
  {
    Intent intent = new Intent(msg.o);
    intent.setPackage(msg.p);
    if (msg.n != null)
    {
      intent.putExtras(msg.n);
    }
    intent.putExtra("content", msg.m);
    try
    {
      context.sendBroadcast(intent);
      return true;
    }
    catch (RuntimeException e)
    {
      return false;
    }
  }

  /**
   * Fields handed to a(Context, a_2) as one message.
   * m is the content (extra "content"), n more extras, o the action, p the receiving app's package
   * (null: every app).
   */
  public static final class a_2
  {
    public String m;
    public Bundle n;
    public String o;
    public String p;
  }
}
