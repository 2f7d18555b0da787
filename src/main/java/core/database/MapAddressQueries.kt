/*
 * Defines the saved-address row and the statements that read, upsert and delete it through a
 * SqlDriver. Every write notifies listeners of the mapAddress key, so a live Query from selectAll
 * runs again after any insert or delete. CREATE, the insert's bindings and toRow share one column
 * order. A change to the table must move all three together.
 */
package core.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** A row of the saved addresses' table. */
data class MapAddress(
    val id: String, val userId: String, val comment: String?, val label: String?,
    val addressPointLatitude: Double, val addressPointLongitude: Double, val created_at: Long, val updated_at: Long,
    val house: String, val street: String, val title: String, val building: String?, val corps: String?,
    val flat: String?, val intercom: String?, val city: String?, val country: String?, val region: String?,
    val entrance: String?, val addressKind: Long?,
)

/** The saved addresses' statements (as SQLDelight generates them from mapAddress.sq). */
class MapAddressQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Rows come oldest first by created_at. The query is keyed on the table name, so the writes'
     * notifications reach it.
     */
    fun selectAll(): Query<MapAddress> = Query(KEY.hashCode(), arrayOf(KEY), driver, "MapAddress.sq", "selectAll",
        "SELECT * FROM mapAddress ORDER BY created_at") { it.toRow() }

    fun insert(
        id: String, userId: String, comment: String?, label: String?, addressPointLatitude: Double, addressPointLongitude: Double,
        created_at: Long, updated_at: Long, house: String, street: String, title: String, building: String?, corps: String?,
        flat: String?, intercom: String?, city: String?, country: String?, region: String?, entrance: String?, addressKind: Long?,
    ) {
        // INSERT OR REPLACE makes a second insert with the same id overwrite that row. The 20
        // placeholders match the 20 bindings, which are indexed from 0.
        driver.execute(null, "INSERT OR REPLACE INTO mapAddress VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 20) {
            bindString(0, id); bindString(1, userId); bindString(2, comment); bindString(3, label)
            bindDouble(4, addressPointLatitude); bindDouble(5, addressPointLongitude); bindLong(6, created_at); bindLong(7, updated_at)
            bindString(8, house); bindString(9, street); bindString(10, title); bindString(11, building); bindString(12, corps)
            bindString(13, flat); bindString(14, intercom); bindString(15, city); bindString(16, country); bindString(17, region)
            bindString(18, entrance); bindLong(19, addressKind)
        }
        // Without this call, live selectAll queries would keep showing the old rows.
        notifyQueries(KEY.hashCode()) { it(KEY) }
    }

    fun deleteById(id: String) {
        // Deleting an id that is not there changes nothing but still notifies.
        driver.execute(null, "DELETE FROM mapAddress WHERE id = ?", 1) { bindString(0, id) }
        notifyQueries(KEY.hashCode()) { it(KEY) }
    }

    /**
     * The !! reads match the NOT NULL columns; a null in one of them would throw
     * NullPointerException.
     */
    private fun SqlCursor.toRow() = MapAddress(
        getString(0)!!, getString(1)!!, getString(2), getString(3), getDouble(4)!!, getDouble(5)!!, getLong(6)!!, getLong(7)!!,
        getString(8)!!, getString(9)!!, getString(10)!!, getString(11), getString(12), getString(13), getString(14), getString(15),
        getString(16), getString(17), getString(18), getLong(19),
    )

    companion object {
        private const val KEY = "mapAddress"

        // IF NOT EXISTS lets this run on every start without failing when the table is already
        // there.
        const val CREATE = "CREATE TABLE IF NOT EXISTS mapAddress (id TEXT PRIMARY KEY, userId TEXT NOT NULL, comment TEXT, label TEXT, " +
            "addressPointLatitude REAL NOT NULL, addressPointLongitude REAL NOT NULL, created_at INTEGER NOT NULL, updated_at INTEGER NOT NULL, " +
            "house TEXT NOT NULL, street TEXT NOT NULL, title TEXT NOT NULL, building TEXT, corps TEXT, flat TEXT, intercom TEXT, city TEXT, " +
            "country TEXT, region TEXT, entrance TEXT, addressKind INTEGER)"
    }
}
