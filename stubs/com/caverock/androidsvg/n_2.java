// Stand-in for AndroidSVG's CSS rule (shrunk name n_2): c where it came from.
package com.caverock.androidsvg;

public final class n_2 {
    public final r_2 c;

    public n_2(r_2 source) {
        this.c = source;
    }
}
