/*
 * Captures every argument of one AsyncImage call so the call can be repeated later. invoke
 * receives a Composer and an Integer, and passes the stored arguments with that composer to
 * AppSettingsDtoCompanion.AsyncImage. The two flag fields are first passed through O.b_2.p.
 */
package app.ui.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import app.compose.coil.ImageSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sd.y_2;

public final class AsyncImageContent implements Function2 {

    public final ImageSource imageSource;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 onLoading;
    public final Function1 onSuccess;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final h0.l colorFilter;
    public final int filterQuality;
    public final boolean clipToBounds;
    /**
     * Bit masks are taken from the original call. invoke sets bit 0 of changedFlags before passing
     * it on; defaultFlags is passed through as is.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AsyncImageContent(ImageSource imageSource, String contentDescription, Modifier modifier, Function1 onLoading, Function1 onSuccess, Alignment alignment, ContentScale contentScale, float alpha, h0.l colorFilter, int filterQuality, boolean clipToBounds, int changedFlags, int defaultFlags) {
        this.imageSource = imageSource;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: a changedFlags of 6 becomes 7 before O.b_2.p is applied.
        int updateChangedFlags = O.b_2.p(this.changedFlags | 1);
        int updatedDefaultFlags = O.b_2.p(this.defaultFlags);
        AppSettingsDtoCompanion.AsyncImage(this.imageSource, this.contentDescription, this.modifier, this.onLoading, this.onSuccess, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.clipToBounds, composer, updateChangedFlags, updatedDefaultFlags);
        return y_2.a;
    }
}
