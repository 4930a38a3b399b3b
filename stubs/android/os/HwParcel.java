// Off-device stand-in for Android's android.os.HwParcel, which on a device hands buffers to the
// hwbinder driver. Here it carries the written buffers in order from the writer to the reader.
package android.os;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.NoSuchElementException;

public class HwParcel {
    private static final class Buffer {
        final HwBlob blob;
        final long parentHandle;
        final long offset;

        Buffer(HwBlob blob, long parentHandle, long offset) {
            this.blob = blob;
            this.parentHandle = parentHandle;
            this.offset = offset;
        }
    }

    private final ArrayDeque<Buffer> buffers = new ArrayDeque<>();

    public HwParcel() {
    }

    /** Queues blob, then each attached child depth first with its parent's handle and offset. */
    public final void writeBuffer(HwBlob blob) {
        write(blob, 0, 0);
    }

    private void write(HwBlob blob, long parentHandle, long offset) {
        this.buffers.add(new Buffer(blob, parentHandle, offset));
        for (Map.Entry<Long, HwBlob> child : blob.children.entrySet()) {
            write(child.getValue(), blob.handle(), child.getKey());
        }
    }

    public final HwBlob readBuffer(long expectedSize) {
        return take(expectedSize, 0, 0);
    }

    public final HwBlob readEmbeddedBuffer(long expectedSize, long parentHandle, long offset, boolean nullable) {
        // nullable is ignored in this stub; on Android a nullable embedded buffer may be absent.
        return take(expectedSize, parentHandle, offset);
    }

    private HwBlob take(long expectedSize, long parentHandle, long offset) {
        Buffer next = this.buffers.peek();
        if (next == null || next.blob.buffer.capacity() != expectedSize || next.parentHandle != parentHandle || next.offset != offset) {
            throw new NoSuchElementException("no buffer of " + expectedSize + " bytes at parent " + parentHandle + " offset " + offset);
        }
        return this.buffers.remove().blob;
    }
}
