/*
 * A single Function1 implementation stands in for many one-argument callbacks. Each instance holds
 * a receiver, given to the superclass, and an integer kind. invoke casts the receiver and the
 * argument to the types that kind expects and forwards the call. Most kinds call a component
 * method and return Unit. Others return the target's own value: a formatted price, an accessor
 * read, a Boolean focus result or a string lookup. A receiver or argument of the wrong type for
 * its kind fails with ClassCastException.
 */
package app.ui.changecontact

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import arora.multiplatform.components.application.menu.productDetails.product.DefaultProductDetailsComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import app.model.product.UIModifier
import contacts.ContactSelection
import contacts.ContactsComponent
import contacts.ContactsSelectionUpdate
import ee.k_2
import ee.p_2
import f0.e_2
import f0.f_2
import h0.C_2
import kotlinx.datetime.internal.format.Accessor
import kotlinx.datetime.internal.format.Predicate
import app.menu.CountedItem
import price.PriceFormatter
import productdetails.ProductDetailsComponentImpl
import restaurant.RestaurantItem
import unnamed.ConstructorProductDetailsComponent

// Bound method references; [kind] selects which target is invoked.
class FunctionReferenceAdapter : kotlin.jvm.internal.g_2, Function1<Any?, Any?> {
    /**
     * The arguments are passed to the superclass in a different order: flags comes before
     * owningClass, and receiver comes after it.
     */
    constructor (arity: Int, receiver: Any?, owningClass: Class<*>, name: String, signature: String, flags: Int, kind: Int)
        : super(arity, flags, owningClass, receiver, name, signature) {
        this.kind = kind
    }
    /**
     * The name and signature strings only separate 28 from every other value, while invoke
     * dispatches on methodType itself. For example, 27 gets the onRemoveModifier strings and also
     * reaches case 27.
     */
    constructor (j: ProductDetailsComponentImpl, methodType: Int)
        : super(1, 0,
            DefaultProductDetailsComponent::class.java,
            j,
            if (methodType == 28) "onAddModifier" else "onRemoveModifier",
            if (methodType == 28) "onAddModifier(Larora/multiplatform/model/product/UIModifier;)V" else "onRemoveModifier(Larora/multiplatform/model/product/UIModifier;)V") {
        this.kind = methodType
    }
    /**
     * Set once in either constructor and never changed. It decides the branch taken on every
     * invoke.
     */
    val kind: Int
    override fun invoke(p0: Any?): kotlin.Any? {
        // The .let { unit } calls below discard the callee's result, so the Unit-returning kinds
        // all return this same Unit object.
        val unit = Unit
        // This block returns for kinds 0 to 18. Any other kind, including negative ones, falls
        // through to the second when.
        when (kind) {
            0 -> {
                return ((receiver as ChangeMainContactComponent).onPhoneChanged((p0 as kotlin.String)).let { unit })
            }
            1 -> {
                return ((receiver as ChangeMainContactComponent).onVerificationCodeChanged((p0 as kotlin.String)).let { unit })
            }
            2 -> {
                return ((receiver as RestaurantSelectComponent).selectRestaurant((p0 as RestaurantItem)).let { unit })
            }
            3 -> {
                // Any Number is widened to Double first, so an Int 5 is formatted as 5.0. Kinds 3
                // and 4 run identical code.
                return ((receiver as PriceFormatter).formatPriceWithSignH(((p0 as kotlin.Number).toDouble())))
            }
            4 -> {
                return ((receiver as PriceFormatter).formatPriceWithSignH(((p0 as kotlin.Number).toDouble())))
            }
            5 -> {
                val contactsComponent = receiver as ContactsComponent
                // Only the first entry of the map is used: its key picks the contact and its value
                // becomes that contact's selection. An empty map makes first() throw
                // NoSuchElementException.
                val entry = (p0 as kotlin.collections.Map<*, *>).entries.first()
                val stateHolder = contactsComponent.stateHolder
                // The contacts map is rebuilt with only the matching key's contact copied. A key
                // that is absent leaves every contact unchanged.
                val newMap = stateHolder.m().contacts.mapValues { (key, contact) ->
                    if (key == entry.key) {
                        contact.copy(selected = entry.value as ContactSelection)
                    } else {
                        contact
                    }
                }
                // Any non-null selection counts as selected, whatever its value.
                val selectedContacts = newMap.values.filter { it.selected != null }
                // The comparison is against the original map's size, which matches newMap because
                // mapValues keeps every key. For example, 2 selected out of 3 gives false.
                val isAllSelected = selectedContacts.size == stateHolder.m().contacts.size
                contactsComponent.reduce(ContactsSelectionUpdate(contactsComponent, selectedContacts, newMap, isAllSelected, 0))
                return unit
            }
            6 -> {
                // Kinds 6 to 9 and kinds 10 to 13 map to the same four menu calls, in the same
                // order.
                return ((receiver as SinglePageMenuComponent).addItem((p0 as CountedItem)).let { unit })
            }
            7 -> {
                return ((receiver as SinglePageMenuComponent).selectItem((p0 as CountedItem)).let { unit })
            }
            8 -> {
                return ((receiver as SinglePageMenuComponent).deselectItem((p0 as CountedItem)).let { unit })
            }
            9 -> {
                return ((receiver as SinglePageMenuComponent).removeItem((p0 as CountedItem)).let { unit })
            }
            10 -> {
                return ((receiver as SinglePageMenuComponent).addItem((p0 as CountedItem)).let { unit })
            }
            11 -> {
                return ((receiver as SinglePageMenuComponent).selectItem((p0 as CountedItem)).let { unit })
            }
            12 -> {
                return ((receiver as SinglePageMenuComponent).deselectItem((p0 as CountedItem)).let { unit })
            }
            13 -> {
                return ((receiver as SinglePageMenuComponent).removeItem((p0 as CountedItem)).let { unit })
            }
            14 -> {
                return ((receiver as AndroidComposeView).J(p0 as Function0<kotlin.Unit>).let { unit })
            }
            15 -> {
                // This is the only kind returning a Boolean, and it reports whether focus moved.
                val direction = (p0 as e_2).a
                val composeView = receiver as AndroidComposeView
                var moved = false
                // Enter (7) and Exit (8) are not moved through the Android focus finder
                if (!e_2.a(direction, 7) && !e_2.a(direction, 8)) {
                    // A null result here ends the call with IllegalStateException instead of
                    // returning false.
                    val androidDirection = f_2.C(direction)?.toInt()
                        ?: throw IllegalStateException("Invalid focus direction")
                    val focusedRect: Rect? = composeView.B()?.let { C_2.D(it) }
                    val finder = FocusFinder.getInstance()
                    // With no rectangle, FocusFinder searches from the view that currently holds
                    // focus inside composeView. Otherwise it searches from the given rectangle.
                    val nextView: View? = if (focusedRect == null) {
                        finder.findNextFocus(composeView, composeView.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(composeView, focusedRect, androidDirection)
                    }
                    // moved stays false when no candidate view is found.
                    if (nextView != null) {
                        moved = f_2.z(nextView, androidDirection, focusedRect)
                    }
                }
                return moved
            }
            16 -> {
                return ((receiver as ConstructorProductDetailsComponent).onOptionSelected((p0 as UIModifier)).let { unit })
            }
            17 -> {
                return ((receiver as ConstructorProductDetailsComponent).onModifierSelected((p0 as UIModifier)).let { unit })
            }
            18 -> {
                // These accessor kinds return the read value cast to a nullable type. A value of
                // another type throws instead of yielding null.
                return ((receiver as Accessor<Any?, Any?>).b(p0) as de.a_2?)
            }
        }
        when (kind) {
            19 -> {
                val directive = receiver as k_2
                val field = directive.a
                // The number read is shifted by field.b and then used as a list index. For
                // example, a value of 3 with an offset of 1 reads index 2.
                val value = (field.a.b(p0) as kotlin.Number).toInt()
                // getOrNull gives null for a negative or too-large index. In that case the message
                // string is returned as the result, and nothing is thrown.
                return directive.b.getOrNull(value - field.b)
                    ?: "The value $value of ${field.d} does not have a corresponding string representation"
            }
            20 -> {
                return ((receiver as Accessor<Any?, Any?>).a(p0))
            }
            21 -> {
                return ((receiver as Predicate<Any?>).a(p0))
            }
            22 -> {
                // The cast only checks the receiver's type, and the argument is ignored, so every
                // call with a matching receiver returns true.
                receiver as p_2
                return true
            }
            23 -> {
                return ((receiver as Accessor<Any?, Any?>).b(p0) as kotlin.Int?)
            }
            24 -> {
                return ((receiver as Accessor<Any?, Any?>).b(p0) as kotlin.Int?)
            }
            25 -> {
                return ((receiver as Accessor<Any?, Any?>).b(p0) as kotlin.String?)
            }
            26 -> {
                return ((receiver as Accessor<Any?, Any?>).b(p0) as kotlin.Int?)
            }
            27 -> {
                return ((receiver as DefaultProductDetailsComponent).onRemoveModifier((p0 as UIModifier)).let { unit })
            }
            28 -> {
                return ((receiver as DefaultProductDetailsComponent).onAddModifier((p0 as UIModifier)).let { unit })
            }
            else -> {
                // Any kind outside 0 to 28 ends here and removes the modifier, the same as kind
                // 27.
                return ((receiver as DefaultProductDetailsComponent).onRemoveModifier((p0 as UIModifier)).let { unit })
            }
        }
    }
}
