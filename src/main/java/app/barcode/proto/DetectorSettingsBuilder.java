/*
 * Builder that DetectorSettings.s creates for request code 5, passing the shared default instance
 * straight to the b0_2 constructor.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DetectorSettingsBuilder extends b0_2 implements zzfn {
    public DetectorSettingsBuilder(f0_2 defaultInstance) {
        super(defaultInstance);
    }
}
