// Stand-in for kotlin.text's string functions (shrunk name kotlin.text.w_2): z is replace (case
// kept), t is contains.
package kotlin.text;

public final class w_2 {
    private w_2() {}

    public static String z(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean t(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
