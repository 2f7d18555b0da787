/*
 * Snapshot record for one Int: assign copies another record's value, create copies this value
 * under a new id.
 */
package runtime

import app.snapshot.StateRecord

internal class IntStateRecord(
    snapshotId: Long,
    @JvmField var value: Int
) : StateRecord(snapshotId) {
    override fun assign(value: StateRecord) {
        this.value = (value as IntStateRecord).value
    }

    override fun create(snapshotId: Long): StateRecord = IntStateRecord(snapshotId, value)
}
