package com.tencent.mm.sdk.b;

import android.util.Log;

import com.edog.ELibrary;

/**
 * Implementing a.a_2 requires e, f, g and h(String, String), plus h() returning an int.
 */
final class b
  implements a.a_2
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODkzNg==");
  }

  @Override
  public final void e(String tag, String contents)
  {
    Log.d(tag, contents);
  }

  @Override
  public final void f(String tag, String contents)
  {
    Log.i(tag, contents);
  }

  @Override
  public final void g(String tag, String contents)
  {
    Log.w(tag, contents);
  }

  @Override
  public final int h()
  {
    // Always returns 0.
    return 0;
  }

  @Override
  public final void h(String tag, String contents)
  {
    Log.e(tag, contents);
  }
}
