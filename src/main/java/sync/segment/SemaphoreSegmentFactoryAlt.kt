/*
 * Creates a SemaphoreSegment with the given id and previous segment, passing 0 third.
 */
package sync.segment

object SemaphoreSegmentFactoryAlt : Function2<Long, SemaphoreSegment?, SemaphoreSegment?> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment? {
        return SemaphoreSegment(id, prev, 0)
    }
}
