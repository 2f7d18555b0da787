// Stand-in for media3's MatroskaExtractor (shrunk name d): the parse state that its element
// callbacks keep, under the shrunk field names, and the helpers they call: e and c check that an
// element sits in a TrackEntry or in Cues, n scales a timecode by the TimecodeScale (t) to
// microseconds, l fills the scratch i up to a length, o takes a sample's bytes and f commits it
// (no track output is kept here: only the last commit is recorded).
package androidx.media3.extractor.mkv;

import android.util.SparseArray;
import androidx.media3.common.C_2;
import androidx.media3.common.util.r_2;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.k_2;
import java.io.IOException;
import java.util.Arrays;

public final class d {
    public final b b = new b();
    public final SparseArray<c> c = new SparseArray<>();
    public final r_2 i = new r_2(4);
    public final r_2 k = new r_2(4);
    public final r_2 p = new r_2(0);
    public ExtractorOutput e0 = new ExtractorOutput.Recorder();
    public boolean d_2, w, y, B, H, T;
    public int z = -1, J, M, N, P, Q, R, S;
    public int[] O;
    public long r = -1, s = -1, t = -9223372036854775807L, v = -9223372036854775807L;
    public long A = -1, C = -1, E, K, L, U;
    public androidx.media3.common.util.l F, G;
    public c x;
    public long lastSampleTimeUs;
    public int lastSampleSize;

    public void e(int id) throws C_2 {
        if (x == null) throw C_2.a(null, "Element " + id + " must be in a TrackEntry");
    }

    public void c(int id) throws C_2 {
        if (F == null || G == null) throw C_2.a(null, "Element " + id + " must be in a Cues");
    }

    public long n(long timecode) throws C_2 {
        if (t == -9223372036854775807L) throw C_2.a(null, "Can't scale timecode prior to timecodeScale being set.");
        return timecode * t / 1000L;
    }

    public void l(k_2 input, int requiredLength) throws IOException {
        if (i.limit >= requiredLength) return;
        if (i.data.length < requiredLength) i.data = Arrays.copyOf(i.data, Math.max(i.data.length * 2, requiredLength));
        input.a(i.data, i.limit, requiredLength - i.limit, false);
        i.limit = requiredLength;
    }

    public int o(k_2 input, c track, int size, boolean isBlockGroup) throws IOException {
        input.r(size, false);
        return size;
    }

    public void f(c track, long timeUs, int flags, int size, int offset) {
        lastSampleTimeUs = timeUs;
        lastSampleSize = size;
    }
}
