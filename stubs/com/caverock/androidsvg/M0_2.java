// Stand-in for AndroidSVG's renderer state (shrunk name M0_2): its style, f the current viewport
// (or none), h whether space is kept as written.
package com.caverock.androidsvg;

public final class M0_2 {
    public h0_2 style;
    public Object f;
    public boolean h;

    public M0_2() {
    }

    public M0_2(M0_2 state) {
        this.style = state.style;
        this.f = state.f;
        this.h = state.h;
    }
}
