// Stand-in for media3's ExtractorOutput as the Matroska stand-in holds it: e takes the seek map.
package androidx.media3.extractor;

public class ExtractorOutput {
    public Object seekMap;

    public void e(Object seekMap) {
        this.seekMap = seekMap;
    }
}
