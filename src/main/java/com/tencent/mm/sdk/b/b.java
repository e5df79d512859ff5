/*
 * Maps four logging methods onto android.util.Log levels: e to debug, f to info, g to warning, and
 * the two-string h to error. Tag and text pass through unchanged. The no-argument h() answers 0.
 */
package com.tencent.mm.sdk.b;

import android.util.Log;

import com.edog.ELibrary;

/**
 * The default log sink of a.a_2: writes each level to android.util.Log.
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
    return 0;
  }

  @Override
  public final void h(String tag, String contents)
  {
    Log.e(tag, contents);
  }
}
