/*
 * Declares a message type holding a bit field, a boolean, an N0_2, an int, a Q_2 and a float. Its
 * constructor sets non-zero starting values, which the static default instance also receives, and
 * s answers numbered requests from that default.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanOptions extends f0_2 implements zzfn {
    private static final ScanOptions DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private N0_2 format;
    private int level;
    private Q_2 mode;
    private float threshold;

    static {
        ScanOptions defaultInstance = new ScanOptions();
        DEFAULT_INSTANCE = defaultInstance;
        f0_2.k(ScanOptions.class, defaultInstance);
    }

    /**
     * Every instance, the shared default included, starts with mode Q_2.b, level 1, threshold 0.75
     * and enabled true. Format and bitField keep the Java defaults, null and 0.
     */
    public ScanOptions() {
        Q_2 q_2 = Q_2.b;
        this.mode = q_2;
        this.level = 1;
        this.threshold = 0.75f;
        this.enabled = true;
    }

    // Dispatches on the protobuf-lite method index.
    @Override
    public final Object s(int i, f0_2 message) {
        // With i = 4 this reaches case 3 and returns a brand-new ScanOptions carrying the
        // constructor defaults, not a copy of any other instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Six entries go into the v0_2 description, none of them class references, unlike
                // ScanConfig and ScanRequest.
                Object[] objArr = {"", "", "", "", "", ""};
                ScanOptions defaultInstance = DEFAULT_INSTANCE;
                return new v0_2(defaultInstance,
                        "",
                        objArr);
            case 3:
                return new ScanOptions();
            case 4:
                return new proto.MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
