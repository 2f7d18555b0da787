package contacts

import app.navigation.LoyaltyRoute
import app.navigation.NavigationComponent
import app.navigation.RestaurantsRoute
import arora.multiplatform.components.application.ApplicationNavigation
import arora.multiplatform.utils.navigation.MyReviewsDestination
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ReservationRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactsNavigationTest : ContactsTestSupport() {

    /** The app proper opens the halls, the reviews and a new review, and a cancelled review takes it back to the menu. */
    @Test
    fun contactsScreensOpenInTheAppProper() {
        chooseRestaurant()
        val app = NavigationComponent(context)
        val top = { app.childStack.value.active.instance }
        NavigationCoordinator.navigate(ReservationRoute)
        assertTrue(waitUntil { top() is RestaurantsRoute })
        NavigationCoordinator.navigate(MyReviewsDestination)
        assertTrue(waitUntil { top() is ApplicationNavigation.Child.Reviews })
        (top() as ApplicationNavigation.Child.Reviews).component.onWriteReview()
        assertTrue(waitUntil { top() is LoyaltyRoute })
        (top() as LoyaltyRoute).component.onCancel()
        assertTrue(waitUntil { top() is ApplicationNavigation.Child.Menu })
    }
}
