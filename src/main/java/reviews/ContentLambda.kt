/*
 * Supplies two fixed Compose content lambdas for the reviews loading state, and one when on
 * variant picks between them. Callers pass the receiver, composer and changed flags untyped. Each
 * branch casts them, so a receiver or composer of the wrong type throws ClassCastException.
 */
package reviews

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.U1_2
import androidx.compose.material3.Y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.k_2
import components.CardUK

// Loading placeholders: variant 0 is the card body with a progress indicator, variant 1 the list item holding that card.
class ContentLambda(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
  companion object {
    @JvmField
    val loadingCardContent = ContentLambda(0)

    @JvmField
    val loadingItem = ContentLambda(1)
  }

  override fun invoke(
    receiver: Any?,
    composerArg: Any?,
    changedArg: Any?,
  ): Any? {
    // Any variant other than 0 takes the list-item branch, while the companion creates only 0 and
    // 1.
    when (variant) {
      0 -> {
        receiver as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // 0x11 keeps bits 0 and 4, so this passes only when bit 4 is set and bit 0 is clear, e.g.
        // changed = 16 or 18. If t() also returns true, only w() runs and nothing is emitted.
        if ((changed and 0x11) == 16 && composer.t()) {
          composer.w()
        } else {
          val fillSize = i0_2.c
          val policy = p_2.d(androidx.compose.ui.b_2.e, false)
          val keyHash = composer.F()
          val locals = composer.z()
          val modifier = a0.f_2.d(composer, fillSize)
          val nodeFactory = z0.h.b
          if (composer.u() == null) {
            O.b_2.i()
            throw NullPointerException()
          }
          composer.s()
          if (composer.n()) {
            composer.v(nodeFactory)
          } else {
            composer.A()
          }
          O.b_2.m(composer, policy, z0.h.e)
          O.b_2.m(composer, locals, z0.h.d)
          val setKeyHash = z0.h.f
          if (composer.n() || composer.g() != keyHash) {
            k0_2.r(keyHash, composer, keyHash, setKeyHash)
          }
          O.b_2.m(composer, modifier, z0.h.c)
          U1_2.b(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
          composer.J()
        }
        return Unit
      }
      else -> {
        receiver as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.t()) {
          composer.w()
        } else {
          // The same CardUK call as ReplyCard, with three differences: Y1_2.l gets 8f instead of
          // 1f, the modifier gets an extra i0_2.f(…, 30f), and the card content is
          // ReplyCardsSingletons.loadingContent.
          val modifier = i0_2.d(k_2.a, 1.0f)
          val spacing = 8f
          CardUK(i0_2.f(androidx.compose.foundation.layout.b_2.u(modifier, 0.0f, spacing, 1), 30f), null, 0L,
              null, false, null, Y1_2.l(62, spacing), ReplyCardsSingletons.loadingContent, composer, 12582918, 62)
        }
        return Unit
      }
    }
  }
}
