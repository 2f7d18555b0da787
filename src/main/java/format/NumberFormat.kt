package format

/**
 * Formats [value] after [pattern], e.g. "XXX XXX": the integer part is grouped by three with the
 * pattern's separator; a fraction is kept to two digits, and dropped when it is zero.
 */
fun formatNumber(value: Double, pattern: String): String {
    val separator = pattern.trim().firstOrNull { it != 'X' }?.toString().orEmpty()
    val cents = Math.round(Math.abs(value) * 100)
    val whole = (cents / 100).toString().reversed().chunked(3).joinToString(separator).reversed()
    val sign = if (value < 0 && cents != 0L) "-" else ""
    return if (cents % 100 == 0L) sign + whole else sign + whole + "." + (cents % 100).toString().padStart(2, '0')
}
