/*
 * Holds all arguments for one SlotPurchaseCard.PurchaseCard call and makes that call when invoked
 * with a Composer and an Integer. The eleven card inputs and two change-flag values are fixed at
 * construction. invoke forwards them unchanged, apart from the flags: the first gets its low bit
 * set before b_2.p, and the second goes through b_2.p as it is.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;

import model.CardIcon;
import O.b_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sd.y_2;

public final class ScreenWrapperFunction implements Function2 {

    public final CardIcon leadingIcon;
    public final CardIcon trailingIcon;
    public final String title;
    public final String subtitle;
    /**
     * Passed alongside title; the shown code leaves it to PurchaseCard to decide which of the two
     * it uses.
     */
    public final int titleRes;
    public final int subtitleRes;
    public final String tag;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    public final Function0 onDismiss;
    /**
     * Only this flag gets the low bit OR-ed in, for example 4 becomes 5, while $$changed1 is
     * passed to b_2.p as it is.
     */
    public final int $$changed;
    public final int $$changed1;

    public ScreenWrapperFunction(
        CardIcon leadingIcon,
        CardIcon trailingIcon,
        String title,
        String subtitle,
        int titleRes,
        int subtitleRes,
        String tag,
        Function0 onPrimaryClick,
        Function0 onSecondaryClick,
        Function0 onTertiaryClick,
        Function0 onDismiss,
        int $$changed,
        int $$changed1
    ) {
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.tag = tag;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.onDismiss = onDismiss;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        {
            // The second argument's value is discarded, but the cast and unboxing on the next line
            // throw NullPointerException if it is null.
            Composer composer = (Composer) obj;
            ((Integer) obj1).intValue();
            int i2 = b_2.p(this.$$changed | 1);
            int i3 = b_2.p(this.$$changed1);
            // The locals are listed in PurchaseCard's parameter order; reordering these fields or
            // the parameters without matching the call would pass values to the wrong slots with
            // no type error for same-typed neighbours such as title and subtitle.
            CardIcon localLeadingIcon = this.leadingIcon;
            CardIcon localTrailingIcon = this.trailingIcon;
            String localTitle = this.title;
            String localSubtitle = this.subtitle;
            int localTitleRes = this.titleRes;
            int localSubtitleRes = this.subtitleRes;
            String localTag = this.tag;
            Function0 localOnPrimaryClick = this.onPrimaryClick;
            Function0 localOnSecondaryClick = this.onSecondaryClick;
            Function0 localOnTertiaryClick = this.onTertiaryClick;
            Function0 localOnDismiss = this.onDismiss;
            // The Composer and the two derived flags come last, after the eleven card inputs, and
            // the call's result is ignored.
            SlotPurchaseCard.PurchaseCard(
                localLeadingIcon,
                localTrailingIcon,
                localTitle,
                localSubtitle,
                localTitleRes,
                localSubtitleRes,
                localTag,
                localOnPrimaryClick,
                localOnSecondaryClick,
                localOnTertiaryClick,
                localOnDismiss,
                composer,
                i2,
                i3
            );
            return y_2.a;
        }
    }
}
