/*
 * Declares a message type with two zzeo fields, both set by the constructor to u0_2.d. Its method
 * s answers numbered requests, and the v0_2 description it builds names ScanConfig twice among its
 * four entries.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanRequest extends f0_2 implements zzfn {
    private static final ScanRequest DEFAULT_INSTANCE;
    private zzeo extras;
    private zzeo items;

    static {
        ScanRequest defaultInstance = new ScanRequest();
        DEFAULT_INSTANCE = defaultInstance;
        f0_2.k(ScanRequest.class, defaultInstance);
    }

    /**
     * Both fields point at the one u0_2.d object from the start, and so does the default instance
     * created in the static block.
     */
    public ScanRequest() {
        u0_2 u0_2Var = u0_2.d;
        this.items = u0_2Var;
        this.extras = u0_2Var;
    }

    // Dispatches on the protobuf-lite method index.
    @Override
    public final Object s(int i, f0_2 message) {
        // i = 5 reaches case 4 and wraps the default instance in a new MessageBuilder; i = 2 and
        // unknown indices return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // ScanConfig sits at positions 1 and 3 of this four-entry array, each following a
                // string entry.
                Object[] objArr = {"", ScanConfig.class, "", ScanConfig.class};
                ScanRequest defaultInstance = DEFAULT_INSTANCE;
                return new v0_2(defaultInstance, "", objArr);
            case 3:
                return new ScanRequest();
            case 4:
                return new proto.MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
