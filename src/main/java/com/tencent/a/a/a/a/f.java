package com.tencent.a.a.a.a;

import android.content.Context;

import com.edog.ELibrary;

/**
 * Base for b, d and e. Subclasses supply a() and b() and b(String).
 */
public abstract class f
{
  protected Context e = null;

  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODE5NA==");
  }

  protected f(Context context)
  {
    this.e = context;
  }

  public final void a(c record)
  {
    String content = record.c();
    b(a() ? content : h.f(content));
  }

  /**
   * True where the store is private to the app and keeps the JSON form as it is; false where
   * other apps can read it, so it keeps the form encoded by h.f.
   */
  protected abstract boolean a();

  protected abstract String b();

  protected abstract void b(String content);

  /**
   * The result may be null, so callers must check it.
   */
  public final c e()
  {
    String content = b();
    return c.c(a() ? content : h.g(content));
  }
}
