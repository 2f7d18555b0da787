/*
 * Packs many unrelated screen actions into one callback class: the integer kind fixed at
 * construction picks a branch, and target and arg hold that branch's captured objects, which it
 * casts to the types it expects. Callers pass a single argument to invoke, such as an index, input
 * text, a LazyListScope, a permission result map, a captcha token or a state to copy. Depending on
 * the branch, the result is a Boolean, a copied state, a disposal handle, a Success wrapper, or
 * Unit. Branches share no state, and pairing a kind with the wrong argument types fails at a cast.
 */
package ui.order

import app.compose4.ActivityLauncherWrapper
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.compose.screens3.TimeSelectRangeItemsList
import app.compose.screens3.TimeSelectRangeLazyItem
import app.compose3.ObserverDisposer
import app.di6.ApiConnectionState
import app.di6.PhoneConstants
import model.Success
import feedback2.SubmitFeedback
import app.notifications.ui.ItemContent
import app.order.timeselect.OrderTimeData
import app.order.timeselect.timeRanges
import app.ordertime.OrderTimeContent
import app.permissions.PermissionsHolder
import app.reservation.slot.ReservationViewModel
import app.ui.departments.CleanupTask
import app.ui.departments.ListIndexCheck
import app.ui.screens.ComposableSlot
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.OrderTimeComponent
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent
import arora.multiplatform.components.application.order.createOrder.paymentMethod.PaymentMethodComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponentImpl
import arora.multiplatform.components.restaurantSelect.Data as RestaurantSelectModel
import arora.multiplatform.components.restaurantSelect.filterRestaurants
import captcha.CaptchaConfig
import contact.ContactItem
import contacts.ContactFormState
import contacts.ContactMethod
import core.configuration.ApplicationApiConfiguration
import feedback2.FeedbackData
import feedback2.FeedbackState
import feedback2.NewReviewComponentImpl
import feedback2.comment
import feedback2.currentState
import feedback2.emailRequired
import feedback2.phoneRequired
import feedback2.restaurant
import feedback2.store
import kotlinx.coroutines.launch
import lazylist.LazyContentTypes
import login.LoginState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import paymentMethod.DisabledMethod
import paymentMethod.EnabledMethod
import phone.PhoneFormat
import phonemask.applyPhoneMask
import app.account.ProfileState
import reservation.ReservationInfo
import reviewlist.ReviewListContent
import reviews.ReviewsData
import verification.ContactVerificationType

// Shared callback whose behaviour is selected by [kind]; [target] and [arg] hold the captured values.
class OrderActionLambda(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : (Any?) -> Any? {

    /**
     * Branches without their own return fall through to the final return of Unit.
     */
    override fun invoke(it: Any?): Any? {
        when (kind) {
            // Returns whether the variant at the given index is selected, and only in that case
            // passes it to OrderTimeComponent.onTimeSelected; e.g. if variants[2].selected is
            // false, index 2 yields false and no call.
            0 -> {
                val index = it as Int
                val content = target as OrderTimeContent

                if (content.variants[index].selected) {
                    val variant =
                        content.variants[index]
                    (arg as OrderTimeComponent).onTimeSelected(variant)
                    return true
                }
                return false
            }

            1 -> {
                val text = it as String

                // Accepts text only while it is shorter than 10 characters and is either empty or
                // fully matches the Regex in target; e.g. an empty string always reaches the
                // callback, while any 10-character string never does.
                if (text.length < 10 && text.length == 0 || text.length < 10 && (target as Regex).matches(
                        text
                    )
                ) {
                    (arg as Function1<String, Unit>).invoke(
                        text
                    )
                }
            }

            // Fills a lazy list with two single items and then one row per time slot; each
            // composable is wrapped by composableLambdaInstance with its own fixed key.
            2 -> {
                val scope = it as LazyListScope
                val component = arg as TimeSelectRangeComponent
                val data = target as OrderTimeData
                scope.item(
                    null,
                    null,
                    composableLambdaInstance(
                        -1512512773,
                        true,
                        TimeSelectRangeLazyItem(component, data)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                // Built from the same class as the first item but with the data and component
                // arguments in the opposite order.
                scope.item(
                    null,
                    null,
                    composableLambdaInstance(
                        968373682,
                        true,
                        TimeSelectRangeLazyItem(data, component)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                // Without time ranges only the two single items are added.
                val timeRanges = data.timeRanges
                if (timeRanges != null) {
                    // The row count is the size of the first entry in timeRanges; e.g. a first
                    // entry of 5 slots gives 5 rows, all with content type TIME_RANGE.
                    scope.items(
                        timeRanges.first().size,
                        null,
                        LazyContentTypes.TIME_RANGE,
                        composableLambdaInstance(
                            210118495,
                            true,
                            TimeSelectRangeItemsList(
                                data,
                                component
                            )
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
            }

            // Only a true first value in the result map selects the enabled method's phone
            // payment; false, null or an empty map does nothing.
            3 -> {
                var shouldSelect =
                    (it as Map<*, *>).values.firstOrNull() as Boolean? == true
                if (shouldSelect) {
                    (target as PaymentMethodComponent)
                        .selectMethod((arg as EnabledMethod).paymentMethodPhone)
                }
            }

            // Same check as kind 3, but the method comes from a DisabledMethod.
            4 -> {
                var shouldSelect =
                    (it as Map<*, *>).values.firstOrNull() as Boolean? == true
                if (shouldSelect) {
                    (target as PaymentMethodComponent)
                        .selectMethod((arg as DisabledMethod).paymentMethodPhone)
                }
            }

            // Refreshes the status of each known permission that appears in the result, then hands
            // the full map to the callback in arg.
            5 -> {
                val permissionsResult = it as Map<*, *>
                val permissionStates = target as PermissionsHolder

                // Keys with no matching PermissionsHolder entry are skipped; the first entry with
                // an equal permission is the one updated.
                permissionsResult.keys.forEach { permission ->
                    val state = permissionStates.permissions.firstOrNull { state ->
                        state.permission == permission
                    }

                    // The status is recomputed only when the result value is non-null; this branch
                    // reads the Boolean only for that check.
                    if (state != null && (permissionsResult[permission] as Boolean? != null)) {
                        val compute = state.computeStatus()
                        state.statusState.value = compute
                    }
                }
                (arg as Function1<Map<*, *>, Unit>).invoke(permissionsResult)
            }

            // Installs the launcher on the holder and returns a CleanupTask built from kind 12 and
            // the holder for the caller to keep.
            6 -> {
                (target as PermissionsHolder)
                    .launcher = (arg as ActivityLauncherWrapper)
                return CleanupTask(12, target)
            }

            // Registers the observer immediately and returns an ObserverDisposer holding the
            // lifecycle and observer, so the caller can remove it later.
            7 -> {
                (target as Lifecycle)
                    .addObserver(arg as LifecycleEventObserver)
                return ObserverDisposer(8, target, arg)
            }

            // The touched flag is set before the token is submitted, so it is true whatever submit
            // does.
            8 -> {
                val token = it as String
                val isPartnerNameTouched = arg as MutableState<Boolean>

                isPartnerNameTouched.value = true

                (target as PartnershipSlotComponent)
                    .submit(token)
            }

            // Same order as kind 8, but the token goes to the reservation component.
            9 -> {
                val token = it as String
                val isPartnerNameTouched = arg as MutableState<Boolean>

                isPartnerNameTouched.value = true

                (target as ReservationSlotComponent)
                    .onCaptchaTokenReceived(token)
            }

            // Returns a copy with loading cleared and the method and verification type taken from
            // target and arg; other fields keep their values.
            10 -> {
                return (it as ContactFormState).copy(
                    isLoading = false,
                    firstNameState = target as ContactMethod,
                    typeState = arg as ContactVerificationType
                )
            }

            // Reads the reservation currently held by the view model, so the visitor id and phone
            // reflect its state at the moment of the call; the first-name field is cleared.
            11 -> {
                val reservation = (target as ReservationViewModel)
                    .state as ReservationInfo

                return (it as ContactFormState).copy(
                    isLoading = false,
                    visitorIdState = reservation.visitorId,
                    firstNameState = null,
                    telephoneState = reservation.telephone,
                    typeState = arg as ContactVerificationType,
                )
            }

            // When the first map value is true, passes the contact item's value string to the
            // function in target.
            12 -> {
                var reject =
                    (it as Map<*, *>).values.firstOrNull() as Boolean? == true

                if (reject) {
                    (target as (String) -> Unit).invoke((arg as ContactItem).value)
                }
            }

            // The API configuration is read at call time, so the captcha base follows the current
            // protocol and host.
            13 -> {
                val config = (arg as ApplicationApiConfiguration)
                    .state.value as ApiConnectionState

                // The captcha base is the scheme and host joined with "://". The key from target
                // is used as given.
                return Success(
                    LoginState(
                        false,
                        "",
                        "",
                        CaptchaConfig(
                            target as String,
                            "${config.protocol}://${config.host}"
                        ),
                        10
                    )
                )
            }

            // Adds up to three sections in a fixed order: header, reviews and footer, each
            // controlled by its own flag.
            14 -> {
                val state = it as LazyListScope
                val reviewsData = target as ReviewsData
                val component = arg as ReviewsComponent

                if (reviewsData.showHeader) {
                    state.item(
                        key = null,
                        contentType = null,
                        content = composableLambdaInstance(
                            251602573,
                            true,
                            ComposableSlot(20, component)
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                }

                // One row per review; the content type comes from a ListIndexCheck built over the
                // same review list.
                if (reviewsData.showReviews) {
                    val reviews = reviewsData.reviews
                    state.items(
                        count = reviews.size,
                        key = null,
                        contentType = ListIndexCheck(3, reviews),
                        itemContent = composableLambdaInstance(
                            -632812321,
                            true,
                            ItemContent(5, reviews, component)
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }

                // The footer uses the default null key and content type.
                if (reviewsData.showFooter) {
                    state.item(
                        content = ReviewListContent.FOOTER
                    )
                }
            }

            // Marks the flag as touched, then submits only when the current feedback form is
            // complete; the flag is set even if validation fails.
            15 -> {
                val token = it as String
                (arg as MutableState<Boolean>).value = true
                val scrollState = target as NewReviewComponentImpl
                val feedback2State = (scrollState
                    .store.currentState() as FeedbackState) as FeedbackData
                // Email counts as valid when it is not required or is non-empty; e.g.
                // emailRequired false with an empty email passes.
                val emailValid = !(feedback2State.emailRequired &&
                        feedback2State.email.length <= 0)
                // Phone follows the same rule as email: an empty value is accepted unless a phone
                // is required.
                val phoneValid = !feedback2State.phoneRequired ||
                        feedback2State.phone.length > 0

                // Rating must be set and name, restaurant id and comment must all be non-empty;
                // otherwise nothing is launched and no error is reported here.
                if (feedback2State.rating != null &&
                    feedback2State.name
                        .length > 0 &&
                    emailValid && phoneValid &&
                    feedback2State.restaurant.id.length > 0 &&
                    feedback2State.comment.length > 0
                ) {
                    // Submission runs on the component's own coroutine scope, with the form
                    // snapshot and token taken at this point.
                    scrollState.coroutineScope.launch(
                        block = SubmitFeedback(
                            scrollState, feedback2State, token, null
                        )
                    )
                }
            }

            // Returns a profile copy whose phone is the string in target reformatted with the
            // format's mask and the shared prefix; other fields keep their values.
            16 -> {
                val profileState = it as ProfileState
                val format = arg as PhoneFormat
                val mask = format.mask
                // Only the first character of the placeholder is passed to the mask.
                val placeholder = format.placeholder[0]
                val prefix = PhoneConstants.PHONE_PREFIX

                return profileState.copy(
                    phone = applyPhoneMask(target as String, mask, placeholder, prefix)
                )
            }

            // Filters the store's current restaurant data by the search text from arg and returns
            // a copy with those results and that text; any active restaurant is cleared.
            17 -> {
                val model = it as RestaurantSelectModel
                val listContent = target as RestaurantSelectComponentImpl
                val data = (listContent.restaurantStore
                    .state.value as RestaurantStore.State).data
                val searchText = arg as String
                val restaurants =
                    filterRestaurants(data, searchText)

                return model.copy(
                    restaurants = restaurants,
                    activeRestaurant = null,
                    searchText = searchText
                )
            }

            else -> {
                (arg as MutableState<Boolean>).value = true
                (target as VacancyFormComponent)
                    .setFullName(it as String)
            }
        }
        // Also reached by the else branch, which handles every kind outside 0 to 17 by marking the
        // flag and setting the full name.
        return Unit
    }

}
