// Stand-in for the renamed media library's byte reader.
package common;

/** Reads big-endian values from data, between position and a limit. */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    private int limit;

    public ParsableByteArray() {
        this(0);
    }

    public ParsableByteArray(int size) {
        data = new byte[size];
        limit = size;
    }

    /** Reads data from 0 up to limit. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    /** Throws IndexOutOfBoundsException for a position outside 0..limit. */
    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IndexOutOfBoundsException("position " + position + ", limit " + limit);
        }
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readInt() {
        int p = position;
        setPosition(p + 4);
        return (data[p] & 0xFF) << 24 | (data[p + 1] & 0xFF) << 16 | (data[p + 2] & 0xFF) << 8 | data[p + 3] & 0xFF;
    }
}
