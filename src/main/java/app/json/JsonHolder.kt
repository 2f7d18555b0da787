package app.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** The app's shared JSON settings: unknown keys are skipped and lenient syntax is accepted. */
object JsonHolder {
    val instance = Decoder(Json { ignoreUnknownKeys = true; isLenient = true })

    class Decoder(val json: Json) {
        fun <T> decode(text: String, deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, text)
    }
}
