// Stand-in for Guava's Strings.lenientFormat and Compose's coerceIn as the checks call them (package
// app.text, object Formatting): each %s takes the next argument, extra ones go in square brackets.
package app.text

object Formatting {
    @JvmStatic
    fun format(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val out = StringBuilder()
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = text.indexOf("%s", start)
            if (at == -1) break
            out.append(text, start, at).append(args[i++])
            start = at + 2
        }
        out.append(text, start, text.length)
        if (i < args.size) out.append(args.drop(i).joinToString(", ", " [", "]"))
        return out.toString()
    }

    @JvmStatic
    fun coerceInRange(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
