// Stand-in for a runnable the shrinker merged by kind (shrunk name
// com.google.common.util.concurrent.b_2); kind 14, the one called: fetch the app set ID with the
// fetcher (a) and complete the task source (b) with it.
package com.google.common.util.concurrent

import appset.AppSetIdFetcher
import com.google.android.gms.tasks.c

class b_2(private val kind: Int, private val a: Any?, private val b: Any?) : Runnable {
    override fun run() {
        (b as c).b((a as AppSetIdFetcher).a())
    }
}
