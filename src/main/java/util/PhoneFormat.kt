package util

/** The phone's digits with its leading "+", e.g. "+7 (800) 000-00-00" -> "+78000000000"; a phone without digits throws. */
fun normalizePhone(phone: String): String {
    val digits = phone.filter(Char::isDigit)
    require(digits.isNotEmpty()) { "No digits in phone: $phone" }
    return if (phone.trimStart().startsWith("+")) "+$digits" else digits
}
