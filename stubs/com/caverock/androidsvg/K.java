// Stand-in for AndroidSVG's Length (shrunk name K): a value in user units, or a percentage (of the
// given size); c resolves it.
package com.caverock.androidsvg;

public final class K {
    public final float value;
    public final boolean percent;

    public K(float value, boolean percent) {
        this.value = value;
        this.percent = percent;
    }

    public float c(O0_2 renderer, float max) {
        return percent ? value * max / 100f : value;
    }
}
