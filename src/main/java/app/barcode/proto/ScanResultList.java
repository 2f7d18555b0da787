/*
 * Keeps an ordered list of ScanMetrics entries that grows through the static addItem. The list
 * starts as the shared u0_2.d object. When d() reports false, it is swapped for list.j(...) with
 * capacity 10 if empty and double the size otherwise. A default instance built at class load backs
 * newBuilder and s.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanResultList extends f0_2 implements zzfn {
    private static final ScanResultList DEFAULT_INSTANCE;
    private zzeo items;

    public static ScanResultListBuilder newBuilder() {
        return (ScanResultListBuilder) DEFAULT_INSTANCE.c();
    }

    static {
        ScanResultList scanResultList = new ScanResultList();
        DEFAULT_INSTANCE = scanResultList;
        f0_2.k(ScanResultList.class, scanResultList);
    }

    public ScanResultList() {
        items = u0_2.d;
    }

    public static void addItem(ScanResultList scanResultList, ScanMetrics scanMetrics) {
        zzeo list = scanResultList.items;
        if (!list.d()) {
            int size = list.size();
            // Example: a list holding 3 items is replaced through j(6) before the fourth item is
            // added.
            scanResultList.items = list.j(size == 0 ? 10 : size + size);
        }
        scanResultList.items.add(scanMetrics);
    }

    @Override
    public final Object s(int i, f0_2 other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ScanMetrics.class is passed along with the default instance; it is the element
                // type that addItem stores in items.
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", ScanMetrics.class});
            case 3:
                return new ScanResultList();
            case 4:
                return new ScanResultListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
