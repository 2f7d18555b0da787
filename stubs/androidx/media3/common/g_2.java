// Stand-in for media3's ColorInfo (shrunk name g_2): the ISO/IEC 23091-2 code maps, g transfer
// characteristics to C.ColorTransfer and f colour primaries to C.ColorSpace (-1 when unknown).
package androidx.media3.common;

public final class g_2 {
    private g_2() {}

    public static int g(int isoTransferCharacteristics) {
        switch (isoTransferCharacteristics) {
            case 1: case 6: case 7: return 3; // SDR
            case 4: return 4; // gamma 2.2
            case 13: return 2; // sRGB
            case 16: return 6; // ST 2084
            case 18: return 7; // HLG
            default: return -1;
        }
    }

    public static int f(int isoColorPrimaries) {
        switch (isoColorPrimaries) {
            case 1: return 1; // BT.709
            case 4: case 5: case 6: case 7: return 2; // BT.601
            case 9: return 6; // BT.2020
            default: return -1;
        }
    }
}
