/*
 * Holds a scanning configuration made of two Q_2 colors, four float ratios, a mode, a name and a
 * label, with non-zero defaults set in the constructor. Each of the two color setters rejects null
 * and ORs its own bit into bitField: 2 for primary, 8 for secondary. A default instance made at
 * class load and registered with f0_2.k backs newBuilder and s.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.P_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ScanningConfig extends f0_2 implements zzfn {
    private static final ScanningConfig DEFAULT_INSTANCE;
    private int bitField;
    private Q_2 primaryColor;
    private float widthRatio;
    private String name = "";
    private int mode;
    private String label;
    private Q_2 secondaryColor;
    private float heightRatio;
    private float minRatio;
    private float maxRatio;

    public static ScanningConfigBuilder newBuilder() {
        return (ScanningConfigBuilder) DEFAULT_INSTANCE.c();
    }

    static {
        ScanningConfig scanningConfig = new ScanningConfig();
        DEFAULT_INSTANCE = scanningConfig;
        f0_2.k(ScanningConfig.class, scanningConfig);
    }

    public ScanningConfig() {
        // This cast runs during class initialisation through the static block. If Q_2.b were not a
        // P_2, the class would fail to load with a ClassCastException.
        P_2 empty = (P_2) Q_2.b;
        primaryColor = empty;
        label = "";
        secondaryColor = empty;
        widthRatio = 0.25f;
        heightRatio = 0.25f;
        minRatio = 0.5f;
        maxRatio = 0.85f;
        mode = 1;
    }

    public static void setPrimaryColor(ScanningConfig scanningConfig, Q_2 color) {
        // getClass() throws NullPointerException for a null color before the bit is set, so
        // bitField never marks a missing color.
        color.getClass();
        scanningConfig.bitField |= 2;
        scanningConfig.primaryColor = color;
    }

    public static void setSecondaryColor(ScanningConfig scanningConfig, Q_2 color) {
        color.getClass();
        scanningConfig.bitField |= 8;
        scanningConfig.secondaryColor = color;
    }

    @Override
    public final Object s(int i, f0_2 other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new v0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ScanningConfig();
            case 4:
                return new ScanningConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
