/*
 * Holds one shared ColorSpaceKey, built from a null argument in the static initializer.
 */
package app.svg;

import colors.ColorSpaceKey;

public abstract class SvgDefaults {
    public static final ColorSpaceKey defaultInstance;

    static {
        ColorSpaceKey colorSpaceKey = new ColorSpaceKey(null);
        defaultInstance = colorSpaceKey;
    }
}
