package com.tencent.a.a.a.a;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Subclass of f whose a() answers false. The Context is kept by f in field e.
 */
final class b extends f
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODkzMw==");
  }

  /**
   * The context is handed to f, which stores it in e.
   */
  b(Context context)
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
  protected final void b(String tag)
  {
  }
}
