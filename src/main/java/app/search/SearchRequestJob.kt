/*
 * Emits one query into the component's search stream, suspending until it is delivered.
 */
package app.search

class SearchRequestJob(
    private val query: String,
    private val component: SearchComponentImpl
) {
    suspend fun run() {
        val channel = component.searchRequests
        channel.emit(query)
    }
}
