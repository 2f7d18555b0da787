// Stand-in for media3's LongArray (shrunk name l): a growing list of longs, a adds one. The
// constructor's two arguments are the shrinker's (a merged class's marker); the list starts empty.
package androidx.media3.common.util;

import java.util.Arrays;

public final class l {
    private long[] values = new long[32];
    private int size;

    public l(byte marker, int kind) {}

    public void a(long value) {
        if (size == values.length) values = Arrays.copyOf(values, size * 2);
        values[size++] = value;
    }

    public int size() {
        return size;
    }

    public long get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        return values[index];
    }
}
