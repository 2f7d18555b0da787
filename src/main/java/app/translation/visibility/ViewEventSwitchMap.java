package app.translation.visibility;

/* Maps ViewVisibilityEvent ordinals to the case indices used by switch statements. */
public abstract class ViewEventSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slot 0 is left for ordinals with no case. A constant missing at run time is skipped.
        int[] iArr = new int[ViewVisibilityEvent.values().length];
        try {
            iArr[ViewVisibilityEvent.VIEW_APPEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ViewVisibilityEvent.VIEW_DISAPPEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
