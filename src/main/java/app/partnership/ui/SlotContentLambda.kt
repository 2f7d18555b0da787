/*
 * Acts as a content callback chosen by kind. Kind 0 casts p1 to ReservationSlotComponent and draws
 * ReservationSlotScreen, and kind 1 ignores p1 and draws a box holding a progress indicator. Any
 * other kind casts p1 to PartnershipSlotComponent and draws PartnershipSlotScreen. p2 is always
 * cast to Composer and p3 to Number for the changed mask, and the companion holds one shared
 * instance for each of kinds 0, 1 and 2.
 */
package app.partnership.ui

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.U1_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import partnership.PartnershipSlotScreen
import app.reservation.ui.ReservationSlotScreen

class SlotContentLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val slot = p1 as ReservationSlotComponent
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Only bits 1 to 3 of changed are forwarded, so changed = 7 passes 6.
                ReservationSlotScreen.ReservationsContent(slot, composer, changed and 0xe)
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With changed = 16 the masked value is 16, so composer.w() runs when composer.t()
                // is true; changed = 17 masks to 17 and always draws.
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.w()
                } else {
                    // Full-size box with a centered progress indicator
                    val measurePolicy = androidx.compose.foundation.layout.p_2.d(androidx.compose.ui.b_2.e, false)
                    val keyHash = composer.F()
                    val locals = composer.z()
                    val modifier = a0.f_2.d(composer, i0_2.c)
                    val nodeFactory = z0.h.b
                    // When composer.u() returns null, O.b_2.i() is called and a
                    // NullPointerException is thrown before any node is created.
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
                    O.b_2.m(composer, measurePolicy, z0.h.e)
                    O.b_2.m(composer, locals, z0.h.d)
                    val setKeyHash = z0.h.f
                    // The key-hash rule matches the other layouts, but this check reads
                    // composer.n() in place of O_3 and calls k0_2.r.
                    if (composer.n() || composer.g() != keyHash) {
                        k0_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    O.b_2.m(composer, modifier, z0.h.c)
                    U1_2.b(null, (composer.x(f0_2.a) as c0_2).n, 0.0f, 0L, 0, composer, 0, 29)
                    composer.J()
                }
            }
            else -> {
                val slot = p1 as PartnershipSlotComponent
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                PartnershipSlotScreen.renderPartnershipSlot(slot, composer, changed and 0xe)
            }
        }
    }

    companion object {
        @JvmField
        val reservationSlotContent = SlotContentLambda(0)
        @JvmField
        val cardContent = SlotContentLambda(1)
        @JvmField
        val partnershipSlotContent = SlotContentLambda(2)
    }
}
