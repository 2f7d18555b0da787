/*
 * Dispatches one of four composable calls from a single Function2, picked by the kind given to the
 * constructor. Kinds 0, 1 and 2 cast content to Modifier and call AppGraph.container,
 * ModifierContainer.frame or AppUtils.roundedIconContainer. Any other kind casts it to
 * OrderSumComponent for OrderSumView.orderSumContent. Every branch also passes amount and change
 * bits that have bit 0 set and have gone through changedFlags.
 */
package app.ui.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util3.AppUtils;

import arora.multiplatform.components.application.order.createOrder.orderSum.OrderSumComponent;

import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import base.Unit;

public final class ModifierComposable implements Function2 {

    public final int kind;
    // A Modifier for kinds 0 to 2, an OrderSumComponent otherwise.
    public final Object content;
    public final int changed;
    public final float amount;

    /**
     * The caller must pair kind with a matching content type, since invoke casts content by kind;
     * kind 3, for instance, needs an OrderSumComponent.
     */
    public ModifierComposable(Object content, float amount, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.amount = amount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        int i = this.kind;
        Composer composer;
        int updatedFlags;
        switch (i) {
            case 0:
                composer = (Composer) obj;
                updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
                graph.AppGraph.container((Modifier) this.content, this.amount, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
                frames.ModifierContainer.frame((Modifier) this.content, this.amount, composer, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
                AppUtils.roundedIconContainer((Modifier) this.content, this.amount, composer, updatedFlags);
                return Unit.INSTANCE;
            // Kind 3 and any larger or negative kind take this branch.
            default:
                composer = (Composer) obj;
                updatedFlags = ComposerHelpers.changedFlags(this.changed | 1);
                ui.OrderSumView.orderSumContent((OrderSumComponent) this.content, this.amount, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
