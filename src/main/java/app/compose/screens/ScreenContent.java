/*
 * Captures the arguments of one of three composable calls and renders that call when invoked with
 * a Composer. Each constructor fixes kind and stores its arguments in shared Object fields, and
 * invoke casts them back to the types that constructor stored. Kind 0 draws StopListCategories,
 * kind 1 calls v_2.e and kind 2 draws ItemCard.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.screens2.ListItemContent;
import app.model.product.UIModifiersGroup;
import app.text.model.DisplayItem;

import com.google.crypto.tink.internal.v_2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

import masking.ItemCardComposables;

import runtime.ComposerHelpers;

import app.lang.Unit;

public final class ScreenContent implements Function2 {

    public final int changedFlags;
    /**
     * These four fields hold different types for each kind, so they are valid only for the kind
     * set by the same constructor; reading them as another kind's types throws ClassCastException.
     */
    public final Object data;
    public final Object extra;
    public final Object items;
    public final int kind;
    public final int mode;
    public final Function1 onAction;
    public final Object payload;

    public ScreenContent(String str, UIModifiersGroup uIModifiersGroup, LinkedHashMap linkedHashMap, int i, Function1 function1, Function1 function12, int i2) {
        this.kind = 0;
        this.data = str;
        this.extra = uIModifiersGroup;
        this.items = linkedHashMap;
        this.mode = i;
        this.onAction = function1;
        this.payload = function12;
        this.changedFlags = i2;
    }

    /**
     * In this constructor, mode receives the first int, which invoke uses as the changed flags.
     * changedFlags keeps the second int, which is passed to ItemCard as its trailing argument.
     */
    public ScreenContent(String str, Modifier modifier, List list, DisplayItem displayItem, Function1 function1, int i, int i2) {
        this.kind = 2;
        this.data = str;
        this.extra = modifier;
        this.items = list;
        this.payload = displayItem;
        this.onAction = function1;
        this.mode = i;
        this.changedFlags = i2;
    }

    /**
     * Kind 1 keeps the Modifier in items and the SharedFlow in payload, which differs from the
     * layout of the other two constructors.
     */
    public ScreenContent(List list, int i, ListItemContent listItemContent, Modifier modifier, Function1 function1, SharedFlow sharedFlow, int i2) {
        this.kind = 1;
        this.data = list;
        this.mode = i;
        this.extra = listItemContent;
        this.items = modifier;
        this.onAction = function1;
        this.payload = sharedFlow;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = ComposerHelpers.updateChangedFlags(this.changedFlags | 1);
                StopListCategoriesKt.StopListCategories((String) this.data, (UIModifiersGroup) this.extra, (LinkedHashMap) this.items, this.mode, this.onAction, (Function1) this.payload, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = ComposerHelpers.updateChangedFlags(this.changedFlags | 1);
                v_2.e((List) this.data, this.mode, (ListItemContent) this.extra, (Modifier) this.items, this.onAction, (SharedFlow) this.payload, composer2, i2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // For kind 2 with mode 6 and changedFlags 2, updateChangedFlags receives 7, and
                // ItemCard gets that result followed by 2.
                int i3 = ComposerHelpers.updateChangedFlags(this.mode | 1);
                Function1 function1 = this.onAction;
                int i4 = this.changedFlags;
                ItemCardComposables.ItemCard((String) this.data, (Modifier) this.extra, (List) this.items, (DisplayItem) this.payload, function1, composer3, i3, i4);
                return Unit.INSTANCE;
        }
    }
}
