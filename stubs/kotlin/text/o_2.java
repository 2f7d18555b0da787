// Stand-in for kotlin.text's string functions (shrunk name kotlin.text.o_2): R is isBlank, X is
// removePrefix, l0 is take; the prefix or count comes first, as the callers pass it.
package kotlin.text;

public final class o_2 {
    private o_2() {}

    public static boolean R(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String X(CharSequence prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String l0(int n, String text) {
        return StringsKt.take(text, n);
    }
}
