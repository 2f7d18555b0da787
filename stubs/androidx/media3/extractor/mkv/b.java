// Stand-in for media3's VarintReader (shrunk name b): c reads one EBML variable-length integer and
// keeps its length in the field c.
package androidx.media3.extractor.mkv;

import androidx.media3.extractor.k_2;
import java.io.IOException;

public final class b {
    public int c;

    public long c(k_2 input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
        byte[] scratch = new byte[8];
        input.a(scratch, 0, 1, allowEndOfInput);
        int first = scratch[0] & 0xFF;
        int length = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (0x80 >> i)) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == 0 || length > maximumAllowedLength) throw new IOException("Invalid varint length");
        if (length > 1) input.a(scratch, 1, length - 1, false);
        long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) & 0xFF : first;
        for (int i = 1; i < length; i++) value = (value << 8) | (scratch[i] & 0xFF);
        c = length;
        return value;
    }
}
