package helpers

/** The toString helpers the app's Java models share: [value] and [suffix] appended to [builder]'s start. */
object ComposeNodeHelper {
    @JvmStatic
    fun appendValueAndSuffix(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendBooleanAndSuffix(builder: StringBuilder, value: Boolean, suffix: String): String = builder.append(value).append(suffix).toString()
}
