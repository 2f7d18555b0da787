// Stand-in for Play services' app set ID fetcher (app/holder/TypedHolder's b7.e_2, where the
// build's b7.e_2 is Koin): d_2 is the executor it fetches on, a the fetch (the app set's id, one
// per install).
package appset

import java.util.UUID
import java.util.concurrent.Executor

class AppSetIdFetcher(@JvmField val d_2: Executor) {
    private val id by lazy { UUID.randomUUID().toString() }

    fun a(): String = id
}
