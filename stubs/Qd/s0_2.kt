// Stand-in for kotlinx.coroutines' Job as launch returns it (shrunk name Qd.s0_2): every call goes
// to the library's job.
package Qd

import kotlinx.coroutines.Job

class s0_2(private val job: Job) : Job by job, l0_2, g0_2 {
    override fun toString(): String = job.toString()
}
