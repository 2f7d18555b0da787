// Stand-in for AndroidSVG's Style (shrunk name h0_2): a() the default style.
package com.caverock.androidsvg;

public final class h0_2 {
    private static final h0_2 DEFAULT = new h0_2();

    public static h0_2 a() {
        return DEFAULT;
    }
}
