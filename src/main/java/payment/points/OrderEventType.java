/*
 * Lists order event kinds in a fixed order, with an entries list built once from values().
 */
package payment.points;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum OrderEventType {
    AbortOrder,
    AutomaticRefillWallet,
    CancelPayFromWallet,
    CancelRefillWalletFromOrder,
    CloseOrder,
    CouponActivation,
    DiscountSum,
    PayFromWallet,
    RefillWallet,
    RefillWalletFromApi,
    RefillWalletFromOrder,
    RemoveGuestCategory,
    ResetAutomaticRefillWallet,
    ResetRefillWallet,
    SetGuestCategory,
    WelcomeBonus,
    /**
     * Other is the last of 17 constants, so its ordinal is 16; inserting a constant before it
     * shifts the ordinals.
     */
    Other;

    /**
     * Built once at class load; getEntries returns this same object on every call.
     */
    private static final EnumEntries<OrderEventType> $ENTRIES = n5.b_2.d(values());

    @NotNull
    public static EnumEntries<OrderEventType> getEntries() {
        return $ENTRIES;
    }
}
