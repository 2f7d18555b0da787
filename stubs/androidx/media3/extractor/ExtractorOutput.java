// Stand-in for media3's ExtractorOutput under its shrunk member names: e takes the seek map, k ends
// the tracks, p gives the output of a track. Recorder is what the Matroska stand-in holds: it keeps
// the seek map and hands out track outputs that drop what they get.
package androidx.media3.extractor;

public interface ExtractorOutput {
    void e(SeekMap seekMap);

    void k();

    TrackOutput p(int id, int trackType);

    class Recorder implements ExtractorOutput {
        public Object seekMap;

        @Override
        public void e(SeekMap seekMap) {
            this.seekMap = seekMap;
        }

        @Override
        public void k() {
        }

        @Override
        public TrackOutput p(int id, int trackType) {
            return new m_2();
        }
    }
}
