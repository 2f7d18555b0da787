// Stand-in for media3's TrackOutput: where a track's samples go (none of its members is called).
package androidx.media3.extractor;

public interface TrackOutput {
}
