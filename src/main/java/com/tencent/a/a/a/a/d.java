package com.tencent.a.a.a.a;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Subclass of f whose a() answers true, unlike b and e.
 * Keeps the record in the app's own SharedPreferences.
 */
final class d extends f
{
  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODkzNA==");
  }

  public d(Context context)
  {
    super(context);
  }

  @Override
  protected final boolean a()
  {
    return true;
  }

  @Override
  protected final String b()
  {
    return this.e.getSharedPreferences("com.tencent.a.a.a.a", Context.MODE_PRIVATE).getString("c", null);
  }

  @Override
  protected final void b(String content)
  {
    this.e.getSharedPreferences("com.tencent.a.a.a.a", Context.MODE_PRIVATE).edit().putString("c", content).commit();
  }
}
