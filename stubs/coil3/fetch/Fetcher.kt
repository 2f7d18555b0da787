// Stand-in for coil3.fetch.Fetcher: the type of its factories, which the project's pipeline pairs
// with the data types they fetch.
package coil3.fetch

interface Fetcher {
    interface Factory<T : Any>
}
