// Stand-in for media3's ExtractorInput (shrunk name k_2) over a byte array: a readFully, r skipFully,
// c peekFully, e advancePeekPosition; f is the peek position past the read position.
package androidx.media3.extractor;

import java.io.EOFException;
import java.io.IOException;

public class k_2 {
    private final byte[] data;
    private int position;
    public int f;

    public k_2(byte[] data) {
        this.data = data;
    }

    public long getPosition() {
        return position;
    }

    private void check(int from, int length) throws EOFException {
        if (from + length > data.length) throw new EOFException();
    }

    public boolean a(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        check(position, length);
        System.arraycopy(data, position, target, offset, length);
        position += length;
        f = 0;
        return true;
    }

    public boolean r(int length, boolean allowEndOfInput) throws IOException {
        check(position, length);
        position += length;
        f = 0;
        return true;
    }

    public boolean c(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        check(position + f, length);
        System.arraycopy(data, position + f, target, offset, length);
        f += length;
        return true;
    }

    public boolean e(int length, boolean allowEndOfInput) throws IOException {
        check(position + f, length);
        f += length;
        return true;
    }
}
