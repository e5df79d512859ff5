package com.tencent.mm.sdk.b;

/**
 * Holds the log sink interface a_2; b is its default, writing to android.util.Log.
 */
public final class a
{
  /**
   * A log sink: e, f, g and h(String, String) log at four levels (debug, info, warning, error);
   * h() gives the sink's level.
   */
  public interface a_2
  {
    void e(String tag, String contents);

    void f(String tag, String contents);

    void g(String tag, String contents);

    /**
     * This h() takes no arguments and overloads h(String, String); only the argument list tells
     * them apart.
     */
    int h();

    void h(String tag, String contents);
  }
}
