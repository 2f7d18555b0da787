/*
 * Holds detector settings whose non-zero defaults are set in the constructor, with static setters
 * that store a value and mark it in bitField. At class load one default instance is built through
 * that constructor and registered with f0_2.k, and newBuilder and s hand it out. Fresh instances
 * from s start from the same constructor defaults.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DetectorSettings extends f0_2 implements zzfn {
    private static final DetectorSettings DEFAULT_INSTANCE;
    private Q_2 format;
    private float minConfidence;
    private String modelName;
    private N0_2 detectorConfig;
    private int rotation;
    private int maxWidth;
    private ScanResultList extraSettings;
    private int scale;
    private float threshold;
    private int mode;
    private int bitField;
    private int maxResults;

    public static DetectorSettingsBuilder newBuilder() {
        return (DetectorSettingsBuilder) DEFAULT_INSTANCE.c();
    }

    static {
        DetectorSettings detectorSettings = new DetectorSettings();
        DEFAULT_INSTANCE = detectorSettings;
        f0_2.k(DetectorSettings.class, detectorSettings);
    }

    /**
     * These defaults set no presence bits, because bitField stays 0. Only the setters record
     * presence: setFormat makes bitField 2, and setExtraSettings then makes it 34.
     */
    public DetectorSettings() {
        Q_2 empty = Q_2.b;
        modelName = "";
        format = empty;
        maxResults = 10;
        threshold = 0.5f;
        minConfidence = 0.05f;
        mode = 1;
        maxWidth = 320;
        scale = 4;
        rotation = 2;
    }

    public static void setExtraSettings(DetectorSettings detectorSettings, ScanResultList scanResultList) {
        detectorSettings.extraSettings = scanResultList;
        detectorSettings.bitField |= 32;
    }

    public static void setFormat(DetectorSettings detectorSettings, Q_2 value) {
        // getClass() throws NullPointerException on a null value before bitField or format change,
        // so a null format is never marked present.
        value.getClass();
        detectorSettings.bitField |= 2;
        detectorSettings.format = value;
    }

    @Override
    public final Object s(int i, f0_2 other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new DetectorSettings();
            case 4:
                return new DetectorSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
