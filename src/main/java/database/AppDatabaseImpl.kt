/*
 * Opens the app's SQLDelight database over one driver, which both query objects share. The schema,
 * at version 1, creates its table by running MapAddressQueries.CREATE.
 */
package database

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import core.database.AppDatabase
import core.database.MapAddressQueries
import queries.AppQueries

/** The app's database over [driver] (as SQLDelight generates it); [Schema] creates its tables. */
class AppDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), AppDatabase {
    private val queries = AppQueries(driver)
    override val mapAddressQueries = MapAddressQueries(driver)

    override fun appQueries(): AppQueries = queries

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long = 1

        /**
         * Runs the single create statement with no bound parameters, hence the count 0.
         */
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(null, MapAddressQueries.CREATE, 0)
            return QueryResult.Unit
        }

        /**
         * Migration runs no statement; at version 1 there is no older schema to move from.
         */
        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) = QueryResult.Unit
    }
}
