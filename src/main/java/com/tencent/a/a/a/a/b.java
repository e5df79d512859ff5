package com.tencent.a.a.a.a;

import android.content.Context;
import android.provider.Settings;

import com.edog.ELibrary;

/**
 * Subclass of f whose a() answers false. The Context is kept by f in field e.
 * Keeps the record in Settings.System, written only with WRITE_SETTINGS.
 */
final class b extends f
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODkzMw==");
  }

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
    return Settings.System.getString(this.e.getContentResolver(), "com.tencent.a.a.a.a.c");
  }

  @Override
  protected final void b(String content)
  {
    if (h.a(this.e, "android.permission.WRITE_SETTINGS"))
    {
      Settings.System.putString(this.e.getContentResolver(), "com.tencent.a.a.a.a.c", content);
    }
  }
}
