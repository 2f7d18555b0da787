// Stand-in for AndroidSVG's CSS rule source (shrunk name r_2): where a style rule came from.
package com.caverock.androidsvg;

public enum r_2 {
    Document,
    RenderOptions
}
