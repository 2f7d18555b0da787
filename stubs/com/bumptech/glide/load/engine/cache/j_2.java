// Stand-in for AndroidSVG's RenderOptions as the shrinker merged it under Glide's engine cache (shrunk
// name j_2): b the CSS rules to apply (an AndroidSVG o_2, or none), c_2 the viewport (a y_2, or none).
package com.bumptech.glide.load.engine.cache;

public final class j_2 {
    public final int kind;
    public Object b;
    public Object c_2;

    public j_2(int kind) {
        this.kind = kind;
    }
}
