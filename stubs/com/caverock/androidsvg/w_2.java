// Stand-in for AndroidSVG's PreserveAspectRatio (shrunk name w_2): how a view box fits its viewport,
// as the attribute gives it.
package com.caverock.androidsvg;

public final class w_2 {
    public final String value;

    public w_2(String value) {
        this.value = value;
    }
}
