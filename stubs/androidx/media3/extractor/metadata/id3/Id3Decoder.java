// Stand-in for media3's Id3Decoder: its FramePredicate (which frames to keep) is all the code names.
package androidx.media3.extractor.metadata.id3;

public final class Id3Decoder {
    private Id3Decoder() {}

    public interface FramePredicate {
        boolean a(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
