// Stand-in for SQLDelight's android-driver AndroidStatement (the driver is an AAR), with the members
// the project's own copy of the driver implements: binds, execute, a query through a cursor mapper,
// close.
package app.cash.sqldelight.driver.android

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

interface AndroidStatement {
    fun bindLong(index: Int, long: Long?)

    fun bindDouble(index: Int, double: Double?)

    fun bindString(index: Int, string: String?)

    fun execute(): Long

    fun executeQuery(mapper: (SqlCursor) -> QueryResult<Any?>): Any?

    fun close()
}
