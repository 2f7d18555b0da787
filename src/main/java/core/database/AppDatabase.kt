/*
 * Transactional database handle that hands out the app's query objects.
 */
package core.database

import app.cash.sqldelight.Transacter
import queries.AppQueries

interface AppDatabase : Transacter {
    fun appQueries(): AppQueries

    /** The saved delivery addresses. */
    val mapAddressQueries: MapAddressQueries
}
