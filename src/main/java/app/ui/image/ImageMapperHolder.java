/*
 * Holds one shared H0_2 built from SerializerProvider(11) when the class initializes.
 */
package app.ui.image;

import O.H0_2;

import torveto.dto.SerializerProvider;

public abstract class ImageMapperHolder {

    public static final H0_2 imageMapper = new H0_2(new SerializerProvider(11));
}
