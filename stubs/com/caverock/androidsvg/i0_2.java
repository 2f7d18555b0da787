// Stand-in for AndroidSVG's root <svg> element (shrunk name i0_2): o its view box, n its
// preserveAspectRatio, d its xml:space preserve (or none), r and s its width and height.
package com.caverock.androidsvg;

public final class i0_2 {
    public y_2 o;
    public w_2 n;
    public Boolean d;
    public K r;
    public K s;
}
