// Off-device stand-in for Android's android.os.HwBlob, which on a device wraps a native libhidl
// buffer. A zeroed little-endian byte buffer with only the members the library calls.
package android.os;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class HwBlob {
    private static final AtomicLong nextHandle = new AtomicLong();

    final ByteBuffer buffer;
    final LinkedHashMap<Long, HwBlob> children = new LinkedHashMap<>();
    /**
     * In this stub, a handle is a counter shared by all blobs and starting at 1, used only to pair
     * a child buffer with its parent. On a device, handle() returns the address of the blob's
     * native memory.
     */
    private final long handle = nextHandle.incrementAndGet();

    public HwBlob(int size) {
        this.buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private int index(long offset, int size) {
        if (offset < 0 || offset + size > this.buffer.capacity()) {
            throw new IndexOutOfBoundsException("offset " + offset + " size " + size + " in " + this.buffer.capacity());
        }
        return (int) offset;
    }

    public final boolean getBool(long offset) {
        return this.buffer.get(index(offset, 1)) != 0;
    }

    public final byte getInt8(long offset) {
        return this.buffer.get(index(offset, 1));
    }

    public final int getInt32(long offset) {
        return this.buffer.getInt(index(offset, 4));
    }

    public final long getInt64(long offset) {
        return this.buffer.getLong(index(offset, 8));
    }

    public final float getFloat(long offset) {
        return this.buffer.getFloat(index(offset, 4));
    }

    public final double getDouble(long offset) {
        return this.buffer.getDouble(index(offset, 8));
    }

    public final void putBool(long offset, boolean x) {
        this.buffer.put(index(offset, 1), x ? (byte) 1 : (byte) 0);
    }

    public final void putInt8(long offset, byte x) {
        this.buffer.put(index(offset, 1), x);
    }

    public final void putInt32(long offset, int x) {
        this.buffer.putInt(index(offset, 4), x);
    }

    public final void putInt64(long offset, long x) {
        this.buffer.putLong(index(offset, 8), x);
    }

    public final void putFloat(long offset, float x) {
        this.buffer.putFloat(index(offset, 4), x);
    }

    public final void putDouble(long offset, double x) {
        this.buffer.putDouble(index(offset, 8), x);
    }

    /** Attaches child at offset; HwParcel.writeBuffer sends it after this blob. */
    public final void putBlob(long offset, HwBlob child) {
        this.children.put(offset, child);
    }

    public final long handle() {
        return this.handle;
    }
}
