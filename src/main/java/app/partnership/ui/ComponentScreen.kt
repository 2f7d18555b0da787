/*
 * Renders the contacts screen for a ContactsComponent. It reads a ContactsModel from
 * component.model and shows EmptyStateContent when showEmpty is set. Otherwise it lays out a
 * scrollable column holding, in this order, the restaurants list, ContactSection,
 * PartnershipSection, SocialNetworksScreen and VacanciesScreen. The incoming changed mask decides
 * whether the body runs at all, and every child section receives the same component.
 */
package app.partnership.ui

import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composer
import common.EmptyStateContent
import app.contacts.ContactsComponent
import app.contacts.ContactsModel
import kotlin.text.p_2
import socialnetworks.SocialNetworksScreen
import vacancies.VacanciesScreen

/**
 * Contacts screen: an empty state, or a scrollable column of the contact sections.
 */
object ComponentScreen {
    @JvmStatic
    fun ComponentContent(component: ContactsComponent, composer: Composer, changed: Int) {
        val group = composer.q(266545703)
        // When changed and 6 is zero, bit 4 or bit 2 is added depending on group.l(component). For
        // example, changed = 0 gives dirty = 4 when that call returns true and 2 otherwise, while
        // a changed such as 6 is kept as it is.
        val dirty = if ((changed and 6) == 0) {
            (if (group.l(component)) 4 else 2) or changed
        } else {
            changed
        }
        // The body is skipped only when dirty and 3 equals 2 and group.t() returns true, so dirty
        // = 4 always renders.
        if ((dirty and 3) == 2 && group.t()) {
            group.w()
        } else if ((com.google.crypto.tink.internal.v_2.H(component.model, group, 0).value as ContactsModel).showEmpty) {
            group.L(-731338407)
            EmptyStateContent.show(0, 3, group, null, false)
            group.U(false)
        } else {
            group.L(-731273648)
            val base = androidx.compose.ui.k_2.a
            val scrollModifier = p_2.l(
                androidx.compose.foundation.a_2.b(i0_2.c, (group.x(f0_2.a) as c0_2).n, h0.C_2.a),
                p_2.i(0, 1, group), false, 14
            )
            val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                androidx.compose.foundation.layout.l.c,
                androidx.compose.ui.b_2.m, group, 0
            )
            val columnKeyHash = group.P_3
            val columnLocals = group.R()
            val columnModifier = a0.f_2.d(group, scrollModifier)
            val nodeFactory = z0.h.b
            group.s()
            if (group.O_3) {
                group.v(nodeFactory)
            } else {
                group.A()
            }
            O.b_2.m(group, columnPolicy, z0.h.e)
            O.b_2.m(group, columnLocals, z0.h.d)
            val setKeyHash = z0.h.f
            if (group.O_3 || group.g() != columnKeyHash) {
                d1.c.w(columnKeyHash, group, columnKeyHash, setKeyHash)
            }
            O.b_2.m(group, columnModifier, z0.h.c)
            group.L(5004770)
            val componentChanged = group.l(component)
            var restaurantHandler = group.g()
            // The stored handler is reused unless group.l(component) is true or the value read
            // back is the O.j_2.a marker; in those cases a new PermissionResultHandler built with
            // 1 is stored through group.E.
            if (componentChanged || restaurantHandler === O.j_2.a) {
                restaurantHandler = PermissionResultHandler(component, 1)
                group.E(restaurantHandler)
            }
            // With kind 1 the handler ignores its argument and calls
            // component.onRestaurantsClick().
            val onRestaurantClick = restaurantHandler as Function1<Any?, Unit>
            group.U(false)
            RestaurantsScreen.RestaurantsContent(component.ourRestaurants, onRestaurantClick, group, 0)
            // Children receive only bits 1 to 3 of dirty: dirty = 7 passes 6, and dirty = 4 passes
            // 4.
            val childChanged = dirty and 0xe
            ContactSection.ContactDetails(component, group, childChanged)
            PartnershipSection.partnershipCard(component, group, childChanged)
            SocialNetworksScreen.SocialNetworksContent(component.socialNetworks, false, group, 0)
            VacanciesScreen.renderVacancies(component, group, childChanged)
            androidx.compose.foundation.layout.b_2.d(group, i0_2.f(base, 8f))
            group.U(true)
            group.U(false)
        }
        val scope = group.W()
        if (scope != null) {
            // The restart lambda captures the original changed value, not dirty.
            scope.d = ContactsRestartLambda(component, changed, 1)
        }
    }
}
