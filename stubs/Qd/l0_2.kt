// Stand-in for kotlinx.coroutines' Job (shrunk name Qd.l0_2): i is Job.cancel(cause).
package Qd

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

interface l0_2 : Job {
    fun i(cause: CancellationException?) = cancel(cause)
}
