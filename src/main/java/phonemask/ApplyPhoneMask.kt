package phonemask

/**
 * [text]'s digits, after [prefix] when it starts with it, written into [mask] in place of its
 * [placeholder]s; the result stops after the last digit, so a partly typed phone shows partly.
 */
fun applyPhoneMask(text: String, mask: String, placeholder: Char, prefix: String): String {
    val digits = text.removePrefix(prefix).filter(Char::isDigit)
    val masked = StringBuilder()
    var next = 0
    for (ch in mask) {
        if (next == digits.length) break
        masked.append(if (ch == placeholder) digits[next++] else ch)
    }
    return masked.toString()
}
