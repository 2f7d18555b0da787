// Stand-in for media3's SeekMap: how a media can be sought (n_2: not at all).
package androidx.media3.extractor;

public interface SeekMap {
}
