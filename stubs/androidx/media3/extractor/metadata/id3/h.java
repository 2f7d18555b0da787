// Stand-in for media3's Id3Decoder under its shrunk name h: R turns one ID3 tag into Metadata.
// Frames are not parsed here: the tag's bytes come back whole as its one entry.
package androidx.media3.extractor.metadata.id3;

import androidx.media3.common.A_2;
import java.util.Arrays;

public final class h {
    public final Id3Decoder.FramePredicate framePredicate;

    public h(Id3Decoder.FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    public A_2 R(int size, byte[] data) {
        return new A_2((Object) Arrays.copyOf(data, size));
    }
}
