// Stand-in for AndroidSVG's Box (shrunk name y_2): b and c its corner, d its width, e its height.
package com.caverock.androidsvg;

public final class y_2 {
    public float b;
    public float c;
    public float d;
    public float e;

    public y_2(float minX, float minY, float width, float height) {
        this.b = minX;
        this.c = minY;
        this.d = width;
        this.e = height;
    }

    public y_2(y_2 box) {
        this(box.b, box.c, box.d, box.e);
    }
}
