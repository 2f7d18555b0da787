// Stand-in for media3's MatroskaExtractor.Track (shrunk name c): the fields of one TrackEntry under
// their shrunk names, as the element callbacks write and read them (c the codec id, e the type,
// f the default sample duration in ns, a whether the file is WebM, Z the track's output).
package androidx.media3.extractor.mkv;

import androidx.media3.extractor.y_2;

public final class c {
    public boolean a, i, z, W, X;
    public String c, Y;
    public int d, e, f, g, h, n, o, p, q, r, s, t, y, A, B, C, D, E, Q, R, S;
    public float u, v, w, F, G, H, I, J, K, L, M, N, O;
    public long T, U;
    public byte[] j, l, x, P;
    public y_2 k;
    public Object Z;
}
