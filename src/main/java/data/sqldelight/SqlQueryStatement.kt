/*
 * Builds a read query lazily: bind calls only record ParameterBinder objects, and the database
 * applies them through bindTo when executeQuery passes this object to query. The resulting cursor
 * is wrapped in AndroidSqlCursor with the optional window size and handed to the mapper. use
 * closes the cursor once the mapper returns, even if the mapper throws.
 */
package data.sqldelight

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import app.cash.sqldelight.driver.android.AndroidStatement
import cursormapping.CursorMapper

class SqlQueryStatement(
    override val sql: String,
    private val database: SupportSQLiteDatabase,
    private val windowSizeBytes: Long? = null,
) : SupportSQLiteQuery, AndroidStatement {

    /**
     * Binders are kept in call order. Binding the same index twice keeps both binders, and the
     * later one runs last, so its value wins.
     */
    private val parameterBinders = ArrayList<ParameterBinder>(0)

    override fun bindLong(index: Int, long: Long?) = run {
        parameterBinders += ParameterBinder(long, index, 2)
    }

    override fun bindDouble(index: Int, double: Double?) = run {
        parameterBinders += ParameterBinder(double, index, 1)
    }

    override fun bindString(index: Int, string: String?) = run {
        parameterBinders += ParameterBinder(string, index, 0)
    }

    override fun bindTo(program: SupportSQLiteProgram) = run {
        parameterBinders.forEach { binderFun: ParameterBinder ->
            binderFun(program)
        }
    }

    override fun execute(): Long = throw UnsupportedOperationException()

    override val argCount = 0

    override fun executeQuery(mapper: CursorMapper): Any? {
        val cursor = database.query(this)

        return cursor.use { mapper.invoke(AndroidSqlCursor(cursor, windowSizeBytes)).value }
    }

    override fun toString(): String = sql

    override fun close() {

    }
}
