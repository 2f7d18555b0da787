// Stand-in for media3's EbmlProcessor: the Matroska element callbacks' type. The holder that
// implements it here names its callbacks itself, so the stand-in declares none.
package androidx.media3.extractor.mkv;

public interface EbmlProcessor {}
