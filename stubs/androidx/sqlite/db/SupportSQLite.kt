// Stand-in for androidx.sqlite.db (an AAR): the SupportSQLite program, statement, query and database
// interfaces as the project's SQLDelight driver calls them; android.database.sqlite does the work.
package androidx.sqlite.db

import android.database.Cursor
import java.io.Closeable

interface SupportSQLiteProgram : Closeable {
    fun bindNull(index: Int)

    fun bindLong(index: Int, value: Long)

    fun bindDouble(index: Int, value: Double)

    fun bindString(index: Int, value: String)
}

interface SupportSQLiteStatement : SupportSQLiteProgram {
    fun executeUpdateDelete(): Int
}

/** Its members also answer to their shrunk names (q sql, m argCount, t bindTo): each form hands on to the other, so an implementation gives one of them. */
interface SupportSQLiteQuery {
    val sql: String get() = q()

    val argCount: Int get() = m()

    fun bindTo(program: SupportSQLiteProgram): Unit = t(program)

    fun q(): String = sql

    fun m(): Int = argCount

    fun t(program: SupportSQLiteProgram): Unit = bindTo(program)
}

interface SupportSQLiteDatabase : Closeable {
    fun query(query: String): Cursor

    fun query(query: SupportSQLiteQuery): Cursor

    /** Whether a transaction is open on this connection (none is opened here unless one says so). */
    fun inTransaction(): Boolean = false
}

/** The helper that opens the database (Room's holder reads its writable database). */
interface SupportSQLiteOpenHelper {
    val writableDatabase: SupportSQLiteDatabase
}
