// Stand-in for media3's DiscardingTrackOutput (shrunk name m_2): a track output that drops what it
// gets.
package androidx.media3.extractor;

public final class m_2 implements TrackOutput {
}
