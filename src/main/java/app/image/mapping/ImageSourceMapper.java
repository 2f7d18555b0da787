/*
 * Converts an image source into an ImageUri. The kind fixed at construction selects how target is
 * read: 0 Uri, 1 File, 2 FilePath, 3 resource id, and any other value a String.
 */
package app.image.mapping;

import app.image.result.ImageRequestOptions;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil3.map.Mapper;

import filesystem.FilePath;

import imageuri.ImageUri;
import imageuri.OptionsUtils;

import java.io.File;

public final class ImageSourceMapper implements Mapper {
	public final int kind;

	public ImageSourceMapper(final int i) {
		this.kind = i;
	}

	@Override
	public final ImageUri map(Object target, ImageRequestOptions opts) {
		// target must match kind, or the cast throws ClassCastException.
		switch (kind) {
			case 0:
				return OptionsUtils.toUri(((Uri) target).toString());

			case 1:
				return OptionsUtils.pathToUri(((File) target).getPath());

			case 2:
				return OptionsUtils.pathToUri(((FilePath) target).value.asString());

			case 3:
				// Resource-id → canonical "android.resource://pkg/id" URI string
				int resId = ((Number) target).intValue();
				Context ctx = opts.context;
				try {
					String name = ctx.getResources().getResourceEntryName(resId);
					if (name == null) { // null → no such id; otherwise (even empty) treated valid
						return null;
					}
				} catch (Resources.NotFoundException e) {
					return null;
				}

				// Reached only when the id resolves. Id 42 produces a string ending in "/42",
				// after the package name.
				return OptionsUtils.toUri("android.resource://" + ctx.getPackageName() + "/" + resId);

			default:
				return OptionsUtils.toUri((String) target);
		}
	}
}
