package com.tencent.mm.sdk.b;

import com.edog.ELibrary;

import java.util.LinkedHashMap;

public final class c<K, V>
{
  private int A;
  private int B;
  private int C;
  private int D;
  private int size;
  /**
   * Entries live in a LinkedHashMap, which iterates in a defined order rather than by hash.
   */
  private LinkedHashMap<K, V> u;
  private int v;

  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODIwMQ==");
  }

  /**
   * Private, so it is only called from inside c.
   */
  private void trimToSize(int maxSize)
  {
  }

  public final boolean a(K key)
  {
    return false;
  }

  public final V get(K key)
  {
    return null;
  }

  public final V put(K key, V value)
  {
    return null;
  }

  @Override
  public final String toString()
  {
    return null;
  }
}
