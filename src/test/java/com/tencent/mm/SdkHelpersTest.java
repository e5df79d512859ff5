/*
 * Plain JUnit without Robolectric. It checks the eviction and counters of com.tencent.mm.sdk.b.c
 * as its toString reports them, and two helpers against fixed hex results.
 */
package com.tencent.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.tencent.mm.sdk.b.c;

public class SdkHelpersTest {

    @Test
    public void lruCacheDropsItsEldestEntryAndCountsHitsAndMisses() {
        c<String, String> cache = new c<String, String>(2);
        cache.put("a", "1");
        cache.put("b", "2");
        assertEquals("1", cache.get("a")); // a is used, so b is now the eldest
        cache.put("c", "3");

        assertFalse(cache.a("b"));
        assertNull(cache.get("b"));
        assertTrue(cache.a("a") && cache.a("c"));
        // Worked counters: three puts, one eviction (b), one hit (get a) and one miss (get b) give
        // a hit rate of 1 / 2 = 50%. The a(...) calls are therefore not counted as hits or misses.
        assertEquals("LruCache[maxSize=2,puts=3,evictions=1,hits=1,misses=1,hitRate=50%]", cache.toString());
    }

    @Test
    public void digestAndChecksumOfKnownInputGiveKnownHex() {
        // Expected values from python3 hashlib.md5(b"abc") and md5(b"req-12hello").
        assertEquals("900150983cd24fb0d6963f7d28e17f72", com.tencent.mm.a.b.a("abc".getBytes(StandardCharsets.UTF_8)));
        // The arguments req-1, 2 and hello joined in order make req-12hello, the input of the
        // expected hex.
        assertEquals("e6dbe9b4a867e16936af1e6f273917b2",
                new String(com.tencent.mm.sdk.a.a.b.a("req-1", 2, "hello"), StandardCharsets.UTF_8));
    }
}
