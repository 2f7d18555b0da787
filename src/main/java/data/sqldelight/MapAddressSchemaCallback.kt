/*
 * Creates and migrates the mapAddress table through SupportSQLiteDatabase callbacks, running raw
 * SQL through a DatabaseDriver built on the open database. onCreate makes the table at once.
 * onUpgrade first checks the migration callbacks passed in, then creates the same table when the
 * upgrade crosses from version 1 to a later one. Both paths use CREATE TABLE IF NOT EXISTS, so
 * running them on a database that already has the table leaves it unchanged.
 */
package data.sqldelight

import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.async.a_2
import schema.AsyncSchemaComparator
import schema.SchemaStrategy
import sqliteopen.SchemaCallback

class MapAddressSchemaCallback(
    vararg callbacks: a_2,
) : SchemaCallback(2, 1) {
    private val strategy: SchemaStrategy = SchemaStrategy.Default
    private val callbacks = callbacks

    override fun onCreate(db: SupportSQLiteDatabase) {
        val driver = DatabaseDriver(db)

        // Only id, restaurant_id, house, district_id, the two coordinates and
        // last_point_update_time are required. Every other column may hold NULL, and id is the
        // primary key.
        driver.execute(
            identifier = null,
            sql = "CREATE TABLE IF NOT EXISTS mapAddress (\n" + "    id TEXT PRIMARY KEY,\n" + "    restaurant_id TEXT NOT NULL,\n" + "    house TEXT NOT NULL,\n" + "    district_id TEXT NOT NULL,\n" + "    latitude REAL NOT NULL,\n" + "    longitude REAL NOT NULL,\n" + "    last_point_update_time INTEGER NOT NULL,\n" + "    server_id TEXT,\n" + "    corpus TEXT,\n" + "    apartment TEXT,\n" + "    doorway TEXT,\n" + "    floor TEXT,\n" + "    intercom TEXT,\n" + "    comment TEXT,\n" + "    map_street TEXT,\n" + "    airport TEXT,\n" + "    locality TEXT,\n" + "    area TEXT,\n" + "    district TEXT,\n" + "    delivery_type INTEGER\n)",
            binders = null
        )
    }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val driver = DatabaseDriver(db)
        val oldVersionLong = oldVersion.toLong()
        val newVersionLong = newVersion.toLong()
        val callbacksCopy = this.callbacks.copyOf()
        val pending = ArrayList<a_2>()

        // Passing any migration callback fails here.
        if (callbacksCopy.isNotEmpty()) {
            throw NullPointerException()
        }
        val iterator = pending.sortedWith(AsyncSchemaComparator()).iterator()
        if (iterator.hasNext()) {
            iterator.next()
            throw ClassCastException()
        }

        if (oldVersionLong < newVersionLong) {
            // Runs only for an upgrade that starts at version 1 or below and ends above it. For
            // example, 1 to 2 creates the table, while 2 to 3 does nothing here.
            if (oldVersionLong <= 1 && newVersionLong > 1) {
                // Uses the same column definition as onCreate, so the table has identical columns
                // whichever path created it.
                driver.execute(
                    identifier = null,
                    sql = "CREATE TABLE IF NOT EXISTS mapAddress (\n" + "    id TEXT PRIMARY KEY,\n" + "    restaurant_id TEXT NOT NULL,\n" + "    house TEXT NOT NULL,\n" + "    district_id TEXT NOT NULL,\n" + "    latitude REAL NOT NULL,\n" + "    longitude REAL NOT NULL,\n" + "    last_point_update_time INTEGER NOT NULL,\n" + "    server_id TEXT,\n" + "    corpus TEXT,\n" + "    apartment TEXT,\n" + "    doorway TEXT,\n" + "    floor TEXT,\n" + "    intercom TEXT,\n" + "    comment TEXT,\n" + "    map_street TEXT,\n" + "    airport TEXT,\n" + "    locality TEXT,\n" + "    area TEXT,\n" + "    district TEXT,\n" + "    delivery_type INTEGER\n" + ")",
                    binders = null
                )
            }
        }
    }
}
