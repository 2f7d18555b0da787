/*
 * Parses a string of the form "type;json" into a k_2 model, using the integer before the first
 * semicolon to choose the Gson target type.
 */
package app.json

import cloud.galvenor.mobile_sdk.models.k_2

internal object ModelJsonCodec {

    /**
     * The Gson instance is built on the first parse and then reused.
     */
    private val gsonLazy = lazy(GsonFactory)

    fun parseModel(value: String): k_2 {
        val index = value.indexOf(";")
        // если индекса нет, типа присваиваем заведомо неверный индекс - минус единица
        val type = if (index != -1) value.substring(startIndex = 0, endIndex = index) else "-1"
        val modelString = value.substringAfter(";", missingDelimiterValue = "")
        // For example, "3;{}" gives type 3 and the JSON "{}".
        return gsonLazy.value.fromJson(modelString, k_2.typeToken(type.toInt()).type)
    }

}
