// Stand-in for WorkManager's WorkDatabase (an AAR, a Room database): only held by the code.
package androidx.work.impl

open class WorkDatabase
