// Stand-in for kotlinx.coroutines' Job (shrunk name Qd.g0_2): r is Job.cancel(cause).
package Qd

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

interface g0_2 : Job {
    fun r(cause: CancellationException?) = cancel(cause)
}
