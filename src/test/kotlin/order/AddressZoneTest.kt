package order

import address.editor.Data
import address.editor.toUiState
import feature.application.localization.api.LocalizationProvider
import geometry.PolygonGeometry
import map.address.DeliveryPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import server.num
import server.str

@RunWith(RobolectricTestRunner::class)
class AddressZoneTest {
    /** The address editor's zones are the chosen restaurant's, and a map place falls in the first that holds it, or in none. */
    @Test
    fun findsTheZoneOfAPlace() {
        val app = OrderApp()
        try {
            val editorState = app.restaurantStore.state.value.toUiState(app.get<LocalizationProvider>()) as Data
            assertEquals(listOf("zone-center", "zone-outer"), editorState.polygons.map { it.code })
            val zones = StubServer.state.data.list("mapAddresses").map { place ->
                val point = DeliveryPoint(place.num("Latitude"), place.num("Longitude"))
                place.str("Street") to editorState.polygons.firstOrNull { PolygonGeometry.contains(point, it.outer) }?.code
            }
            assertEquals(listOf("улица Центральная" to "zone-center", "улица Садовая" to "zone-outer", "улица Дальняя" to null), zones)
        } finally {
            app.finish()
        }
    }
}
