/*
 * Shared constants: a packed scrim color from components 0, 0, 0, 0.3 in ColorSpaces.DEFAULT, and
 * the ColorTransform singleton.
 */
package app.systemui;

import colorspace.ColorSpaces;

import graphics.BorderColors;

public abstract class OverlayDefaults {
	public static final long scrimColor = BorderColors.color(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaces.DEFAULT);
	public static final ColorTransform defaultSpec = ColorTransform.INSTANCE;
}
