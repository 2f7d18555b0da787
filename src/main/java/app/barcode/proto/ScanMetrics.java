/*
 * Holds scan metrics made of integer counts and sizes plus two float lists, written through static
 * setters and appenders. The scalar setters OR a presence bit into bitField (count uses 1, height
 * uses 2), while the list appenders set no bits. One default instance, created at class load and
 * registered with f0_2.k, backs newBuilder and s.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzem;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanMetrics extends f0_2 implements zzfn {
    private static final ScanMetrics DEFAULT_INSTANCE;
    private int height;
    private zzem secondValues;
    private zzem firstValues;
    private int spacing;
    private int count;
    private int width;
    private int bitField;

    public static ScanMetricsBuilder newBuilder() {
        return (ScanMetricsBuilder) DEFAULT_INSTANCE.c();
    }

    static {
        ScanMetrics scanMetrics = new ScanMetrics();
        DEFAULT_INSTANCE = scanMetrics;
        f0_2.k(ScanMetrics.class, scanMetrics);
    }

    /**
     * Both lists begin as the same shared a0_2.d object. The d() check in each appender decides
     * whether that object is replaced before C writes to it.
     */
    public ScanMetrics() {
        zzem emptyList = a0_2.d;
        secondValues = emptyList;
        firstValues = emptyList;
    }

    public static void setHeight(ScanMetrics scanMetrics, int i) {
        scanMetrics.bitField |= 2;
        scanMetrics.height = i;
    }

    public static void addFirstValue(ScanMetrics scanMetrics, float f) {
        zzem values = scanMetrics.firstValues;
        if (!values.d()) {
            int size = values.size();
            // The capacity passed to j is 10 for an empty list and twice the size otherwise: size
            // 0 gives 10, and size 6 gives 12.
            scanMetrics.firstValues = values.j(size == 0 ? 10 : size + size);
        }
        scanMetrics.firstValues.C(f);
    }

    public static void addSecondValue(ScanMetrics scanMetrics, float f) {
        zzem values = scanMetrics.secondValues;
        if (!values.d()) {
            int size = values.size();
            // Uses the same growth rule as addFirstValue, applied only to secondValues, so the two
            // lists grow independently.
            scanMetrics.secondValues = values.j(size == 0 ? 10 : size + size);
        }
        scanMetrics.secondValues.C(f);
    }

    public static void setCount(ScanMetrics scanMetrics, int i) {
        scanMetrics.bitField |= 1;
        scanMetrics.count = i;
    }

    @Override
    public final Object s(int i, f0_2 other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ScanMetrics();
            case 4:
                return new ScanMetricsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
