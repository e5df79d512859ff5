package com.tencent.mm.sdk.b;

import com.edog.ELibrary;

import java.util.LinkedHashMap;

public final class c<K, V>
{
  /**
   * Counts of puts (A), evictions (B), hits (C) and misses (D).
   */
  private int A;
  private int B;
  private int C;
  private int D;
  private int size;
  /**
   * Entries live in a LinkedHashMap, which iterates in a defined order rather than by hash.
   */
  private LinkedHashMap<K, V> u;
  /**
   * The most entries kept; each entry counts 1 towards size.
   */
  private int v;

  static
  {
    ELibrary.getLibrary().i1("MTM0MjE3ODIwMQ==");
  }

  public c(int maxSize)
  {
    this.v = maxSize;
    this.u = new LinkedHashMap<K, V>(0, 0.75f, true);
  }

  private void trimToSize(int maxSize)
  {
    // u is in access order, so its first entry is the least recently used.
    while (this.size > maxSize && !this.u.isEmpty())
    {
      K eldest = this.u.keySet().iterator().next();
      this.u.remove(eldest);
      this.size--;
      this.B++;
    }
  }

  public final boolean a(K key)
  {
    return this.u.containsKey(key);
  }

  public final V get(K key)
  {
    V value = this.u.get(key);
    if (value != null)
    {
      this.C++;
      return value;
    }
    this.D++;
    return null;
  }

  public final V put(K key, V value)
  {
    this.A++;
    this.size++;
    V previous = this.u.put(key, value);
    if (previous != null)
    {
      this.size--;
    }
    trimToSize(this.v);
    return previous;
  }

  @Override
  public final String toString()
  {
    int accesses = this.C + this.D;
    int hitPercent = accesses != 0 ? 100 * this.C / accesses : 0;
    return String.format("LruCache[maxSize=%d,puts=%d,evictions=%d,hits=%d,misses=%d,hitRate=%d%%]",
        this.v, this.A, this.B, this.C, this.D, hitPercent);
  }
}
