package compose

/** The toString helper of DayTimeRanges: [value] and [suffix] appended to [builder]'s start. */
object ComposeNodeHelper {
    @JvmStatic
    fun formatList(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}
