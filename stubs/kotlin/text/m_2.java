// Stand-in for kotlin.text.Regex (shrunk name kotlin.text.m_2): built from its pattern by the
// library's Regex, which is final and so is held here.
package kotlin.text;

public final class m_2 {
    private final Regex regex;

    public m_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Whether the whole input matches. */
    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
