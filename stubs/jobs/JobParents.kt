// Stand-in for kotlinx.coroutines' JobSupport parent handle field (package jobs): parentHandle.get(job)
// is the job's ChildHandle, null when it has no parent, read through the library's own accessor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package jobs

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

object JobParents {
    val parentHandle = ParentHandleField

    object ParentHandleField {
        fun get(job: Job): Any? = (job as? JobSupport)?.parentHandle
    }
}
