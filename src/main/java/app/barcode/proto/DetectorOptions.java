/*
 * Holds an options record that combines a DetectorSettings and a ScanningConfig. Each is stored by
 * a static setter that also ORs a presence bit into bitField: 1 for settings and 2 for config.
 * When the class loads, it builds one default instance and registers it with f0_2.k. Both
 * newBuilder and s read that instance, so it has to exist before either is called.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DetectorOptions extends f0_2 implements zzfn {
    private static final DetectorOptions DEFAULT_INSTANCE;
    private int bitField;
    private DetectorSettings settings;
    private ScanningConfig config;
    private ScanRequest extra;

    public static DetectorOptionsBuilder newBuilder() {
        return (DetectorOptionsBuilder) DEFAULT_INSTANCE.c();
    }

    static {
        DetectorOptions detectorOptions = new DetectorOptions();
        DEFAULT_INSTANCE = detectorOptions;
        f0_2.k(DetectorOptions.class, detectorOptions);
    }

    public static void setSettings(DetectorOptions detectorOptions, DetectorSettings detectorSettings) {
        detectorOptions.settings = detectorSettings;
        // Bits accumulate by OR, so a repeated call keeps bit 1 set, and calling both setters
        // leaves bitField at 3.
        detectorOptions.bitField |= 1;
    }

    public static void setConfig(DetectorOptions detectorOptions, ScanningConfig scanningConfig) {
        detectorOptions.config = scanningConfig;
        detectorOptions.bitField |= 2;
    }

    @Override
    public final Object s(int i, f0_2 other) {
        // Example: i = 5 gives i - 1 = 4, so s returns a DetectorOptionsBuilder over
        // DEFAULT_INSTANCE. Codes that are not listed, such as i = 2, return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new DetectorOptions();
            case 4:
                return new DetectorOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
