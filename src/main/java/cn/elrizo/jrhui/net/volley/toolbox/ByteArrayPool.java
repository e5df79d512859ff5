/*
 * Recycles byte arrays through two lists that hold the same arrays, one ordered by return time for
 * eviction and one by length for lookup, while mCurrentSize tracks their total length. Every add
 * or remove updates both lists and the counter together.
 */
package cn.elrizo.jrhui.net.volley.toolbox;

import java.util.ArrayList;
import java.util.List;

/**
 * byte[] 缓冲池：getBuf 取一个至少 len 长的缓冲（池里没有就新建），returnBuf 还回去以便再用。
 * 池里缓冲的总字节数不超过 sizeLimit，超出时先丢最早还回的。
 */
public class ByteArrayPool {

    /** 按还回的先后 */
    private final List<byte[]> mBuffersByLastUse = new ArrayList<byte[]>();
    /** 按长度从小到大 */
    private final List<byte[]> mBuffersBySize = new ArrayList<byte[]>();
    private int mCurrentSize = 0;
    private final int mSizeLimit;

    public ByteArrayPool(int sizeLimit) {
        mSizeLimit = sizeLimit;
    }

    /**
     * The length-sorted list is scanned, so the first hit is the smallest buffer that fits. With
     * pooled lengths 512, 2048 and 4096 and len 1000, the 2048 array is handed out, so callers
     * must not assume buf.length == len.
     */
    public synchronized byte[] getBuf(int len) {
        for (int i = 0; i < mBuffersBySize.size(); i++) {
            byte[] buf = mBuffersBySize.get(i);
            if (buf.length >= len) {
                mCurrentSize -= buf.length;
                mBuffersBySize.remove(i);
                // remove(Object) compares arrays by identity, so only this exact array leaves the
                // age list.
                mBuffersByLastUse.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    public synchronized void returnBuf(byte[] buf) {
        // An array longer than the whole limit is never pooled.
        if (buf == null || buf.length > mSizeLimit) {
            return;
        }
        mBuffersByLastUse.add(buf);
        int pos = 0;
        while (pos < mBuffersBySize.size() && mBuffersBySize.get(pos).length < buf.length) {
            pos++;
        }
        mBuffersBySize.add(pos, buf);
        mCurrentSize += buf.length;
        // Evicts the oldest-returned buffers first. With limit 4096 holding 2048 (older) and 1024,
        // returning another 2048 makes 5120, so the older 2048 is dropped, leaving 3072.
        while (mCurrentSize > mSizeLimit) {
            byte[] oldest = mBuffersByLastUse.remove(0);
            mBuffersBySize.remove(oldest);
            mCurrentSize -= oldest.length;
        }
    }
}
