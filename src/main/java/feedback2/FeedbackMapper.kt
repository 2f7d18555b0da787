/*
 * Implements many one-argument lambdas in a single class: kind picks the behaviour and value holds
 * the captured data. Most kinds are reducers that cast the old state o only to check its type,
 * then return value as the new state or a copy of o with one field replaced. The other kinds
 * render gift chips into a LazyListScope, total cart quantities, pass a throwable on or run an
 * action, map an int to a callback response, or format collection elements and map entries while
 * guarding against self-reference.
 */
package feedback2

import androidx.compose.foundation.lazy.LazyListScope
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksComponent
import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponent
import arora.multiplatform.components.application.order.createOrder.callback.OrderCallbackComponent
import app.galvonix.GalvoNixState
import app.localization3.CitiesSelection
import app.localization3.CityStep
import app.galvonix.ItemState
import app.order.callback.Reservation as ClearResponse
import app.order.callback.Delivery as NegativeResponse
import app.order.callback.Takeaway as PositiveResponse
import app.order.delivery.DeliveryOption
import app.orderSummary.OrderSummaryResult
import app.ordertime.OrderTimeContent
import app.ordertime.SectionState
import app.ordertime.Variant
import app.query.LoadState
import app.socialnetworks.Ignored
import app.vacancy.ReservationDay
import app.vacancy.ReservationTime
import app.vacancy.VacancyDetails
import app.vacancy.VacancyState
import app.vacancy.VacancyViewState
import auth.AuthForm
import auth.AuthState
import auth.LoginState
import auth.SignUpState
import cabinet.CabinetTabsState as CabinetItem
import cabinet.AbstractDescriptor as Tab
import cabinet.TabsState
import cabinet.page.CabinetState
import io.ktor.utils.io.k_2
import mvi.store.cart.CartState

/**
 * Both arguments are fixed at creation and value is cast inside invoke. A mismatch between kind
 * and value therefore throws ClassCastException only when the lambda runs, not when it is built.
 */
internal class FeedbackMapper(
    private val kind: Int,
    private val value: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast result is unused. It makes the call throw when the old state has the
                // wrong type, and then the captured state replaces it whole.
                o as FeedbackState
                return value as FeedbackState
            }

            1 -> {
                o as DeliveryOption
                return value as DeliveryOption
            }

            2 -> {
                o as SignUpState
                return value as SignUpState
            }

            3 -> {
                o as LoginState
                return value as LoginState
            }

            // Keeps the other AuthForm fields and marks the form loaded and updated. The items
            // cast is unchecked, so an ArrayList of any element type passes.
            4 -> return (o as AuthForm).copy(
                isLoaded = true,
                items = value as ArrayList<*>,
                isUpdated = true,
            )

            5 -> {
                o as AuthState
                return value as AuthState
            }

            6 -> {
                o as CitiesSelection
                // Keeps the existing cities and replaces only the step.
                return CitiesSelection(o.cities, value as CityStep)
            }

            7 -> {
                o as CitiesSelection
                return value as CitiesSelection
            }

            8 -> {
                o as ItemState
                return value as ItemState
            }

            9 -> {
                with(o as LazyListScope) {
                    val gifts = (value as GalvoNixState).gifts
                    // Emits one chip per gift. Each chip's click reads the gift again from value
                    // at that index and sends it an intent that carries the index.
                    items(gifts.size, null, { gifts[it].key }) { index ->
                        CategoryChip(
                            gift = gifts[index],
                            isSelected = gifts[index].isSelect,
                            onClick = {
                                val store = (value as GalvoNixState).gifts[index]
                                store.intent(RawBuilder(Ignored(index), 7), store)
                            },
                        )
                    }
                }
                // Returns Unit because this kind only builds list content.
                return Unit
            }

            10 -> {
                o as Int
                // Sums units rather than counting lines. For example, lines with quantities 2 and
                // 3 plus a removed line of 5 give 5, and an empty or fully removed cart gives 0.
                // The incoming Int is not used.
                return ((value as CartState).lines.filter {
                    !it.isRemoved
                }.sumOf {
                    it.quantity
                })
            }

            11 -> {
                o as SocialNetworksComponent.Model
                return value as SocialNetworksComponent.Model
            }

            12 -> {
                o as OrderSummaryResult
                return value as OrderSummaryResult
            }

            13 -> {
                // A null throwable is ignored. A non-null one is passed to j only when b() on the
                // captured object returns false.
                if (o as Throwable? != null) {
                    val channel = value as k_2
                    if (!channel.b()) {
                        channel.j(o)
                    }
                }
                return Unit
            }

            14 -> {
                // Runs the captured action whether or not a throwable is present, then returns
                // Unit.
                o as Throwable?
                (value as Function0<*>).invoke()
                return Unit
            }

            15 -> {
                o as CabinetState
                return value as CabinetState
            }

            16 -> {
                o as VacanciesScreenComponent.Model
                return value as VacanciesScreenComponent.Model
            }

            17 -> {
                o as OrderTimeContent
                // Copies every field except activeVariant, which takes the chosen Variant.
                return OrderTimeContent(
                    orderType = o.orderType,
                    sectionLabel = o.sectionLabel,
                    variants = o.variants,
                    activeVariant = value as Variant,
                    averageDeliveryTime = o.averageDeliveryTime,
                    showAverageDeliveryTime = o.showAverageDeliveryTime,
                    selectedTime = o.selectedTime,
                    unselectedTimePlaceholder = o.unselectedTimePlaceholder,
                    changeTimeButton = o.changeTimeButton,
                    type = o.type,
                    showTimeInfo = o.showTimeInfo,
                )
            }

            18 -> {
                o as SectionState
                return value as SectionState
            }

            19 -> {
                o as TabsState
                // Keeps the tab list and replaces the selected tab with value.
                return TabsState(o.tabs, value as Tab)
            }

            20 -> {
                // Checks that the old state is a CabinetItem, yet returns value cast to TabsState.
                o as CabinetItem
                return value as TabsState
            }

            21 -> {
                o as VacancyViewState
                // Only details changes. Every other view field is copied from the old state.
                return o.copy(
                    details = value as VacancyDetails,
                )
            }

            22 -> {
                // The old VacancyState is discarded, and the result is the captured view state
                // copied with isSent set to true.
                o as VacancyState
                return (value as VacancyViewState).copy(
                    isSent = true,
                )
            }

            23 -> {
                o as VacancyViewState
                return o.copy(
                    reservationTime = value as ReservationTime,
                )
            }

            24 -> {
                o as VacancyViewState
                return o.copy(
                    reservationDay = value as ReservationDay,
                )
            }

            25 -> {
                o as VacancyState
                return value as VacancyState
            }

            26 -> {
                o as LoadState
                return value as LoadState
            }

            27 -> {
                // Maps 0 to PositiveResponse and 1 to ClearResponse. Any other int, including
                // negatives, gives NegativeResponse; for example, 5 maps to NegativeResponse.
                val eventValue = when (o as Int) {
                    0 -> PositiveResponse
                    1 -> ClearResponse
                    else -> NegativeResponse
                }
                (value as OrderCallbackComponent).onCallback(eventValue)
                // Returns true after the component has been notified.
                return true
            }

            28 -> {
                // Prints "(this Collection)" for an element identical to the collection, which
                // prevents endless recursion when a collection contains itself. Other elements use
                // toString, so a null element prints "null".
                return if (o === (value as kotlin.collections.a_2<*>)) "(this Collection)" else o.toString()
            }

            else -> {
                // Formats an entry as key=value and prints "(this Map)" in place of a key or value
                // that is the map itself. For example, key "a" with value 1 gives "a=1".
                val entry = o as Map.Entry<*, *>
                val map = value as kotlin.collections.f_2<*, *>
                val builder = StringBuilder()
                val key = entry.key
                builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                return builder.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
        }
    }
}
