/*
 * Tests that an address dispatched straight to the address store is checked against delivery
 * zones: one inside a zone becomes the order's address with that zone's terminal and district, one
 * outside is kept as a broken address. Each step waits on the store or client state through
 * OrderApp's await.
 */
package order

import address.AddressError
import address.BrokenAddress
import address.ResolvedAddress
import feature.user.deliveryaddress.model.AddressKind
import feature.user.deliveryaddress.model.AddressModel
import feature.user.deliveryaddress.model.AddressPoint
import mvi.store.clientState.ClientOrderInfo
import mvi.store.user.deliveryAddress.CreateAddress
import mvi.store.user.deliveryAddress.DeliveryAddressData
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeliveryAddressTest {
    /**
     * Differs only by id, point and house; the house also goes into the full line, so "5" gives
     * "ул. Центральная, 5".
     */
    private fun address(id: String, lat: Double, lon: Double, house: String) = AddressModel(
        id, "rest-1", "Домофон не работает", null, AddressPoint(lat, lon), 1, 1, house, "ул. Центральная",
        "ул. Центральная, $house", null, null, "12", "12", "Москва", null, null, "2", AddressKind.FLAT,
    )

    /** An address inside a zone becomes the order's, with the zone's point; one outside every zone is kept but marked (deleting one: OrderDestinationTest, through the screens). */
    @Test
    fun addsAndChecksAddresses() {
        val app = OrderApp()
        try {
            val store = app.get<DeliveryAddressStore>()
            // Null while the store holds no data state, so the awaits keep running the looper
            // instead of failing.
            fun addresses() = (store.state.value as? DeliveryAddressData)?.deliveryAddresses
            fun clientAddress() = (app.clientStateStore.state.value as? ClientOrderInfo)?.order?.address
            app.await("addresses") { addresses() != null }

            store.dispatch(CreateAddress(address("home", 55.75, 37.62, "5")), null)
            app.await("address in a zone chosen") { clientAddress()?.house == "5" }
            // The point (55.75, 37.62) lies in zone-center, served by term-1.
            assertEquals("term-1" to "zone-center", clientAddress()!!.terminalId to clientAddress()!!.districtId)
            assertEquals(order.OrderType.DELIVERY, (app.clientStateStore.state.value as ClientOrderInfo).order.type)

            // This point lies outside every zone, yet it is still saved, so the list grows to two.
            store.dispatch(CreateAddress(address("far", 56.5, 38.5, "99")), null)
            app.await("both saved") { addresses()?.size == 2 }
            // The list keeps the order of creation: the in-zone address first, the out-of-area one
            // second.
            assertEquals(ResolvedAddress::class, addresses()!![0]::class)
            assertEquals(AddressError.OUT_OF_DELIVERY_AREA, (addresses()!![1] as BrokenAddress).error)
        } finally {
            // Runs even when an await times out, so the activity is always closed.
            app.finish()
        }
    }
}
