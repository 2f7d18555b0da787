package cabinet

import cabinet.CabinetKit.await
import cabinet.CabinetKit.get
import mvi.store.user.cabinet.legalInformation.LegalInformationData
import mvi.store.user.cabinet.legalInformation.LegalInformationInitial
import mvi.store.user.cabinet.legalInformation.LegalInformationStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import server.str

@RunWith(RobolectricTestRunner::class)
class LegalInformationTest {
    @Before fun start() = CabinetKit.start()
    @After fun stop() = CabinetKit.stop()

    /** Nothing loads until asked; then the restaurant's legal texts come, for guests too. */
    @Test
    fun loadsOnRequest() {
        val store = get<LegalInformationStore>()
        assertEquals(LegalInformationInitial, store.state.value)
        store.load()
        await("loaded") { store.state.value is LegalInformationData }
        val texts = (store.state.value as LegalInformationData).legalInformation
        assertEquals(StubServer.state.data.obj("legalInformation").str("PublicOffer"), texts.publicOffer)
    }
}
