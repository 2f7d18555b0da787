/*
 * Forwards each semantics receiver, together with the a1.m_2 given at construction, to a1.o_2.a.
 */
package app.ui.launch

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsLambda(
    val policy: a1.m_2,
    val kind: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        a1.o_2.a(semanticsPropertyReceiver, policy)
    }
}
