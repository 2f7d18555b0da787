/*
 * Holds the UTF-8 byte sequences for an opening "<svg" and a bare "<", each encoded once in the
 * static initializer.
 */
package app.svg;

import bytes.Bytes;

import app.util4.CompatibilityHelper;

public abstract class SvgConstants {
    public static final Bytes svgTagStart;
    public static final Bytes tagStart;

    static {
        final Bytes defaultBytes = Bytes.DEFAULT;
        svgTagStart = CompatibilityHelper.encodeUtf8("<svg");
        tagStart = CompatibilityHelper.encodeUtf8("<");
    }
}
