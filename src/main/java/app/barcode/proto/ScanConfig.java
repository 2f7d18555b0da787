/*
 * Declares a message type whose state is one Object value plus an int case tag. Its method s
 * answers numbered requests: a marker byte, a v0_2 description built from the shared default
 * instance, a fresh instance, a MessageBuilder, or that default instance itself.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanConfig extends f0_2 implements zzfn {
    private static final ScanConfig DEFAULT_INSTANCE;
    private Object value;
    /**
     * Every new instance, the default included, starts with case 0.
     */
    private int valueCase = 0;

    static {
        ScanConfig defaultInstance = new ScanConfig();
        DEFAULT_INSTANCE = defaultInstance;
        f0_2.k(ScanConfig.class, defaultInstance);
    }

    // Dispatches on the protobuf-lite method index.
    @Override
    public final Object s(int i, f0_2 message) {
        // The index is one-based: i = 3 becomes case 2 and builds the v0_2 description, while i =
        // 2 or any index outside 1 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The only class references handed to v0_2 are ScanFormat, ScanSize and
                // ScanOptions, interleaved with string entries.
                Object[] objArr = {"", "", ScanFormat.class, ScanSize.class, ScanOptions.class};
                ScanConfig defaultInstance = DEFAULT_INSTANCE;
                return new v0_2(defaultInstance, "", objArr);
            case 3:
                return new ScanConfig();
            case 4:
                return new proto.MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
