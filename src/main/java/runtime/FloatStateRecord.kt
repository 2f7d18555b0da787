/*
 * Snapshot record for one Float: assign copies another record's value, create copies this value
 * under a new snapshot id.
 */
package runtime

import app.snapshot.StateRecord

internal class FloatStateRecord(
    snapshotId: Long,
    @JvmField var value: Float
) : StateRecord(snapshotId) {
    override fun assign(value: StateRecord) {
        this.value = (value as FloatStateRecord).value
    }

    override fun create(snapshotId: Long): StateRecord = FloatStateRecord(snapshotId, value)
}
