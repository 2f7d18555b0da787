/*
 * Snapshot record for one Long: assign copies another record's value, create copies this value
 * under a new id.
 */
package runtime

import app.snapshot.StateRecord

internal class LongStateRecord(
    snapshotId: Long,
    @JvmField var value: Long
) : StateRecord(snapshotId) {
    override fun assign(value: StateRecord) {
        this.value = (value as LongStateRecord).value
    }

    override fun create(snapshotId: Long): StateRecord = LongStateRecord(snapshotId, value)
}
