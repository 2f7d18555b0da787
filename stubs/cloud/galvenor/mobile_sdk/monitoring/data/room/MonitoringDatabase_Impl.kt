// Stand-in for the push SDK's Room database (MonitoringDatabase_Impl), the members Room's coroutine
// helpers read under their shrunk names: l whether it is open, g its open helper, k the keyed values
// (where the transaction dispatcher is kept), c the transaction executor; queryExecutor runs queries.
package cloud.galvenor.mobile_sdk.monitoring.data.room

import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Executor

open class MonitoringDatabase_Impl(
    private val helper: SupportSQLiteOpenHelper,
    @JvmField var c: Executor?,
    val queryExecutor: Executor,
) {
    @JvmField val k: MutableMap<String, Any> = LinkedHashMap()
    @JvmField var open = true

    fun l(): Boolean = open

    fun g(): SupportSQLiteOpenHelper = helper
}
