// Stand-in for media3's SeekMap.Unseekable (shrunk name n_2): a media of known duration, no seeking.
package androidx.media3.extractor;

public final class n_2 implements SeekMap {
    public final long durationUs;

    public n_2(long durationUs) {
        this.durationUs = durationUs;
    }
}
