/*
 * Draws the contact card for a ContactsComponent. It first shows a SlotSheet for
 * component.childSlot, then a column with the contact label and support text, a clickable call
 * row, a chat button and up to two social cards. The phone block appears only when
 * model.phoneNumber is non-null, and it requests CALL_PHONE through a MultiplePermissionsState
 * whose result goes to PermissionResultHandler built with 0. Every click handler is cached through
 * group.g() and group.E, and it is rebuilt only when group.l(component) is true or the value read
 * back equals the empty marker.
 */
package app.partnership.ui

import app.product.detail.ActionDispatcher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.B3_2
import androidx.compose.material3.J0_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import com.google.accompanist.permissions.MultiplePermissionsState
import contacts.ContactsAction
import app.contacts.ContactsComponent
import app.contacts.ContactsModel
import slot.SlotSheet
import theme.ThemeColors
import uikit.Cards

/**
 * Compose section showing the contact details.
 */
object ContactSection {
    @JvmStatic
    fun ContactDetails(component: ContactsComponent, composer: Composer, changed: Int) {
        val group = composer.q(899565245)
        // This uses the same changed-to-dirty folding as the screen: with changed = 0, dirty
        // becomes 4 or 2 depending on group.l(component), and a changed with a nonzero changed and
        // 6 is kept unchanged.
        val dirty = if ((changed and 6) == 0) (if (group.l(component)) 4 else 2) or changed else changed
        // Only a dirty whose low two bits equal 2, together with group.t() returning true, takes
        // the group.w() path; any other case rebuilds the whole card.
        if ((dirty and 3) == 2 && group.t()) {
            group.w()
        } else {
            // The model is read once here, so the phone check and the social flags below all come
            // from the same object within one call.
            val model = com.google.crypto.tink.internal.v_2.H(component.model, group, 0).value as ContactsModel
            group.L(5004770)
            val componentChanged = group.l(component)
            var dismissAction = group.g()
            val empty = O.j_2.a
            if (componentChanged || dismissAction === empty) {
                // ContactsAction built with 2 is the sheet's onDismiss, and it is replaced only
                // under the cache rule above.
                dismissAction = ContactsAction(component, 2)
                group.E(dismissAction)
            }
            val onDismiss = dismissAction as Function0<Unit>
            group.U(false)
            // The sheet is emitted before the card column and outside it, with
            // ComposableLambdas.slotContent as its content.
            SlotSheet.show(component.childSlot, onDismiss, true, false, null, ComposableLambdas.slotContent, group, 196992, 24)
            val base = androidx.compose.ui.k_2.a
            val spacing24 = 24f
            // spacing24 is the fourth float passed to b_2.w here and is later passed to i0_2.l for
            // the call icon. spacing16 feeds both the D.e_2.a shape and the b_2.s call below.
            val fullWidth = i0_2.d(androidx.compose.foundation.layout.b_2.w(base, 0.0f, 0.0f, 0.0f, spacing24, 7), 1.0f)
            val spacing16 = 16f
            val clipped = lg.c.l(fullWidth, D.e_2.a(spacing16))
            val colorSchemeLocal = f0_2.a
            // The card background reads field p of the color scheme from f0_2.a, while the screen
            // column uses field n.
            val cardModifier = androidx.compose.foundation.layout.b_2.s(
                androidx.compose.foundation.a_2.b(clipped, (group.x(colorSchemeLocal) as c0_2).p, h0.C_2.a),
                spacing16
            )
            val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                androidx.compose.foundation.layout.l.c,
                androidx.compose.ui.b_2.m, group, 0
            )
            val columnKeyHash = group.P_3
            val columnLocals = group.R()
            val columnModifier = a0.f_2.d(group, cardModifier)
            val nodeFactory = z0.h.b
            group.s()
            if (group.O_3) {
                group.v(nodeFactory)
            } else {
                group.A()
            }
            val setMeasurePolicy = z0.h.e
            O.b_2.m(group, columnPolicy, setMeasurePolicy)
            val setLocals = z0.h.d
            O.b_2.m(group, columnLocals, setLocals)
            val setKeyHash = z0.h.f
            // The key-hash setter runs only when group.O_3 is true or the value read by group.g()
            // differs from columnKeyHash.
            if (group.O_3 || group.g() != columnKeyHash) {
                d1.c.w(columnKeyHash, group, columnKeyHash, setKeyHash)
            }
            val setModifier = z0.h.c
            O.b_2.m(group, columnModifier, setModifier)
            group.L(729218587)
            // The label and support text sit inside this check, so a model with a null phoneNumber
            // shows neither of them, only the chat button and the social cards.
            if (model.phoneNumber != null) {
                val details = component.contactDetails
                val label = details.label
                val typographyLocal = B3_2.a
                val labelStyle = (group.x(typographyLocal) as z3_2).j
                val semiBold = L0.i_2.f
                j3_2.b(label, null, ThemeColors.primaryText(group.x(colorSchemeLocal) as c0_2, group), 0L, null, semiBold,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, group, 196608, 0, 65498)
                val supportLabel = details.supportLabel
                val supportStyle = (group.x(typographyLocal) as z3_2).k
                val medium = L0.i_2.e
                val supportColor = ThemeColors.primaryText(group.x(colorSchemeLocal) as c0_2, group)
                val spacing4 = 4f
                j3_2.b(supportLabel, androidx.compose.foundation.layout.b_2.u(base, 0.0f, spacing4, 1), supportColor, 0L,
                    null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, supportStyle, group, 196656, 0, 65496)
                // Only CALL_PHONE is in the list. PermissionResultHandler with 0 calls
                // component.onPhoneClick() only when the first value of the map it receives is
                // true, so an empty map does nothing.
                val permissions = d8.a_2.y("android.permission.CALL_PHONE")
                group.L(5004770)
                val handlerChanged = group.l(component)
                var permissionHandler = group.g()
                if (handlerChanged || permissionHandler === empty) {
                    permissionHandler = PermissionResultHandler(component, 0)
                    group.E(permissionHandler)
                }
                val onPermissionsResult = permissionHandler as Function1<Map<String, Boolean>, Unit>
                group.U(false)
                val permissionsState: MultiplePermissionsState = le.j_2.d(permissions, onPermissionsResult, group)
                // Copying model.phoneNumber into a local lets the non-null value be passed as the
                // row text; the check repeats the outer one on that local.
                val phoneNumber = model.phoneNumber
                if (phoneNumber != null) {
                    val centerVertically = androidx.compose.ui.b_2.k
                    val spacedBy4 = androidx.compose.foundation.layout.l.g(spacing4)
                    val paddedRow = androidx.compose.foundation.layout.b_2.w(base, 0.0f, 0.0f, 0.0f, 12f, 7)
                    group.L(-1633490746)
                    // Kotlin's or on Booleans evaluates both sides, so group.K(permissionsState)
                    // and group.l(component) are always called, and a true result from either
                    // rebuilds the ActionDispatcher.
                    val callChanged = group.K(permissionsState) or group.l(component)
                    var callAction = group.g()
                    if (callChanged || callAction === empty) {
                        callAction = ActionDispatcher(10, permissionsState, component)
                        group.E(callAction)
                    }
                    val onCallClick = callAction as Function0<Unit>
                    group.U(false)
                    // The click is attached to the whole row, icon and number together, so it goes
                    // to the ActionDispatcher built with 10, the permission state and the
                    // component.
                    val clickableRow = androidx.compose.foundation.a_2.f(paddedRow, false, null, onCallClick, 7)
                    val rowPolicy = d0_2.a(spacedBy4, centerVertically, group, 54)
                    val rowKeyHash = group.P_3
                    val rowLocals = group.R()
                    val rowModifier = a0.f_2.d(group, clickableRow)
                    group.s()
                    if (group.O_3) {
                        group.v(nodeFactory)
                    } else {
                        group.A()
                    }
                    O.b_2.m(group, rowPolicy, setMeasurePolicy)
                    O.b_2.m(group, rowLocals, setLocals)
                    if (group.O_3 || group.g() != rowKeyHash) {
                        d1.c.w(rowKeyHash, group, rowKeyHash, setKeyHash)
                    }
                    O.b_2.m(group, rowModifier, setModifier)
                    J0_2.a(lg.c.N(2131231017, 0, group), "", i0_2.l(base, spacing24),
                        ThemeColors.primaryText(group.x(colorSchemeLocal) as c0_2, group), group, 432, 0)
                    val numberStyle = (group.x(typographyLocal) as z3_2).k
                    j3_2.b(phoneNumber, null, ThemeColors.primaryText(group.x(colorSchemeLocal) as c0_2, group), 0L, null,
                        semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, group, 196608, 0, 65498)
                    // group.U(true) matches the group.s() that opened the row, just as the
                    // column's group.s() is matched by the final group.U(true).
                    group.U(true)
                }
            }
            // This pairs with group.L(729218587) and is reached whether or not the phone block
            // ran, so each group.L in the method meets one group.U(false) on every path.
            group.U(false)
            // The chat button: the support chat (onChatClick: the configured chat address, else the in-app chat).
            androidx.compose.material3.TextButton(onClick = component::onChatClick) { androidx.compose.material3.Text(component.contactDetails.chatButton) }
            group.L(729289116)
            val telegramLabel = model.telegramLabel
            val instagramLabel = model.instagramLabel
            // The social row is emitted when at least one flag is true; when both are false, no
            // row node is created.
            if (instagramLabel || telegramLabel) {
                val socialPolicy = d0_2.a(
                    androidx.compose.foundation.layout.l.g(spacing16),
                    androidx.compose.ui.b_2.j, group, 6
                )
                val socialKeyHash = group.P_3
                val socialLocals = group.R()
                val socialModifier = a0.f_2.d(group, base)
                group.s()
                if (group.O_3) {
                    group.v(nodeFactory)
                } else {
                    group.A()
                }
                O.b_2.m(group, socialPolicy, setMeasurePolicy)
                O.b_2.m(group, socialLocals, setLocals)
                if (group.O_3 || group.g() != socialKeyHash) {
                    d1.c.w(socialKeyHash, group, socialKeyHash, setKeyHash)
                }
                O.b_2.m(group, socialModifier, setModifier)
                group.L(675497019)
                if (instagramLabel) {
                    // The Instagram card uses ContactsAction(component, 3) and
                    // CardContentLambda(component, 0), while the Telegram card below uses 4 and 1.
                    // Both cards pass 1.0f to RowScope.a.
                    val weighted = RowScope.a(base, 1.0f)
                    group.L(5004770)
                    val instagramChanged = group.l(component)
                    var instagramAction = group.g()
                    if (instagramChanged || instagramAction === empty) {
                        instagramAction = ContactsAction(component, 3)
                        group.E(instagramAction)
                    }
                    val onInstagramClick = instagramAction as Function0<Unit>
                    group.U(false)
                    Cards.CardUK(weighted, onInstagramClick, null, true, false, 0.0f, null, null,
                        W.e_2.d(816780120, CardContentLambda(component, 0), group), group, 100666368, 244)
                }
                group.U(false)
                group.L(675527611)
                // This check does not depend on the Instagram flag, so a row can hold only the
                // Telegram card.
                if (telegramLabel) {
                    val weighted = RowScope.a(base, 1.0f)
                    group.L(5004770)
                    val telegramChanged = group.l(component)
                    var telegramAction = group.g()
                    if (telegramChanged || telegramAction === empty) {
                        telegramAction = ContactsAction(component, 4)
                        group.E(telegramAction)
                    }
                    val onTelegramClick = telegramAction as Function0<Unit>
                    group.U(false)
                    Cards.CardUK(weighted, onTelegramClick, null, true, false, 0.0f, null, null,
                        W.e_2.d(-2128871679, CardContentLambda(component, 1), group), group, 100666368, 244)
                }
                group.U(false)
                group.U(true)
            }
            group.U(false)
            group.U(true)
        }
        val scope = group.W()
        if (scope != null) {
            // As on the screen, the restart lambda keeps the original changed, but it passes 0
            // where the screen passes 1.
            scope.d = ContactsRestartLambda(component, changed, 0)
        }
    }
}
