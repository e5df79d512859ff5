package cn.elrizo.jrhui.net.volley.toolbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class PoolingByteArrayOutputStreamTest {

    @Test
    public void returnsWhatWasWrittenAndGivesItsBuffersBackToThePool() throws Exception {
        ByteArrayPool pool = new ByteArrayPool(4096);
        // Per the numbers below, the first buffer is 256 bytes; 1 + 300 = 301 bytes outgrow it.
        PoolingByteArrayOutputStream out = new PoolingByteArrayOutputStream(pool, 16);
        byte[] data = new byte[300];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        out.write(7);
        out.write(data, 0, data.length); // past the first 256-byte buffer
        byte[] expected = new byte[301];
        expected[0] = 7;
        System.arraycopy(data, 0, expected, 1, data.length);
        assertArrayEquals(expected, out.toByteArray());

        out.close();
        // The grown buffer still holds the bytes; the first one went back when it was outgrown.
        byte[] grown = pool.getBuf(301);
        // Growth doubles the needed size: (1 + 300) * 2 = 602.
        assertEquals(602, grown.length);
        assertArrayEquals(expected, Arrays.copyOf(grown, 301));
        assertEquals(256, pool.getBuf(1).length);
        // With an empty pool, getBuf allocates exactly the requested length, so a length of 1
        // shows nothing was left.
        assertEquals(1, pool.getBuf(1).length); // the pool is empty now
    }
}
