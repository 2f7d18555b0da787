/*
 * A function object that, given a SupportSQLiteProgram, binds one stored value at one parameter
 * position. kind picks the SQLite type: 0 for string, 1 for double, 2 for long. SqlQueryStatement
 * records one binder per bind call and replays them all when its query runs.
 */
package data.sqldelight

import androidx.sqlite.db.SupportSQLiteProgram
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsModel
import java.io.Serializable

class ParameterBinder(
    private val value: Serializable?,
    private val index: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val program = arg as SupportSQLiteProgram
                val value = value as String?
                if (value == null) program.bindNull(index + 1) else program.bindString(index + 1, value)
                Unit
            }

            1 -> {
                val program = arg as SupportSQLiteProgram
                val value = value as Double?
                if (value == null) program.bindNull(index + 1) else program.bindDouble(index + 1, value)
                Unit
            }

            2 -> {
                val program = arg as SupportSQLiteProgram
                val value = value as Long?
                if (value == null) program.bindNull(index + 1) else program.bindLong(index + 1, value)
                Unit
            }

            else -> {
                val model = arg as NotificationsComponent.Model
                model.data
                NotificationsModel(value as ArrayList<*>, index)
            }
        }
    }
}
