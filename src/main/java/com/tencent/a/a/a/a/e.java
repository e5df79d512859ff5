package com.tencent.a.a.a.a;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Subclass of f whose a() answers false. The Context is kept by f in field e.
 */
public final class e extends f
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODkzNQ==");
  }

  public e(Context context)
  {
    super(context);
  }

  @Override
  protected final boolean a()
  {
    return false;
  }

  @Override
  protected final String b()
  {
    return null;
  }

  @Override
  protected final void b(String key)
  {
  }
}
