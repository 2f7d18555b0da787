/*
 * Suspending callable that reads paramValue's string and sends it to repository.alertChannel.
 */
package unnamed

import kotlin.text.k_2

class ValueSubmitCoroutine(private val repository: ClassKeyHolder, private val paramValue: k_2) {
    suspend operator fun invoke() {
        val value: String = paramValue.value
        repository.alertChannel.send(value)
    }
}
