// Stand-in for the network library's API request (as api.ApiRequest): the API it belongs to and its
// body, from which its cache key is made.
package api

interface ApiRequest {
    val body: Any?

    fun parentApi(): Any
}
