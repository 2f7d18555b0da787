package util

/** The phone's digits with its leading "+", e.g. "+7 (800) 000-00-00" -> "+78000000000"; none gives "". */
fun normalizePhone(phone: String): String {
    val digits = phone.filter(Char::isDigit)
    return if (digits.isNotEmpty() && phone.trimStart().startsWith("+")) "+$digits" else digits
}
