/*
 * Collects written bytes in a ByteArrayOutputStream whose backing array is borrowed from a
 * ByteArrayPool instead of being allocated. Each write first calls expand, which swaps in a larger
 * pooled array when the pending bytes would not fit. close hands the array back to the pool and
 * clears buf, so the stream must not be written to after close.
 */
package cn.elrizo.jrhui.net.volley.toolbox;

import com.edog.ELibrary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PoolingByteArrayOutputStream extends ByteArrayOutputStream {
    private static final int DEFAULT_SIZE = 256;
    private final ByteArrayPool mPool;

    static {
        ELibrary.getLibrary().i1("MTM0MjE3Nzk5Ng==");
    }

    public PoolingByteArrayOutputStream(ByteArrayPool pool) {
        this(pool, DEFAULT_SIZE);
    }

    public PoolingByteArrayOutputStream(ByteArrayPool pool, int size) {
        mPool = pool;
        // Requests are raised to at least 256 bytes: a size of 100 asks the pool for 256, and 1000
        // asks for 1000.
        buf = mPool.getBuf(Math.max(size, DEFAULT_SIZE));
    }

    @Override
    public void close() throws IOException {
        mPool.returnBuf(buf);
        // Once the array belongs to the pool again, the stream drops its reference to it.
        buf = null;
        super.close();
    }

    @Override
    public void write(byte[] buffer, int offset, int len) {
        // Room is made before the superclass copies len bytes into buf.
        expand(len);
        super.write(buffer, offset, len);
    }

    @Override
    public void write(int oneByte) {
        expand(1);
        super.write(oneByte);
    }

    @Override
    public void finalize() {
        mPool.returnBuf(buf);
    }

    /**
     * Makes room for size more bytes: a pooled buffer twice the needed length replaces the
     * current one, which goes back to the pool.
     */
    private void expand(int size) {
        if (count + size <= buf.length) {
            return;
        }
        // With count 300 and size 20 on a 256-byte buffer, 320 > 256, so a 640-byte buffer is
        // requested.
        byte[] newbuf = mPool.getBuf((count + size) * 2);
        // Only the first count bytes hold data, and they are copied before the old array is
        // returned.
        System.arraycopy(buf, 0, newbuf, 0, count);
        mPool.returnBuf(buf);
        buf = newbuf;
    }
}
