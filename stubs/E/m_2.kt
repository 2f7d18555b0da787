// Stand-in for a shrunk cancellation handler (E.m_2; kind 10): when the waiting continuation is
// cancelled it cancels the query's CancellationSignal and the job that runs it.
package E

import android.os.CancellationSignal
import kotlinx.coroutines.Job

class m_2(private val kind: Int, private val signal: CancellationSignal?, private val job: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        signal?.cancel()
        (job as? Job)?.cancel()
    }
}
