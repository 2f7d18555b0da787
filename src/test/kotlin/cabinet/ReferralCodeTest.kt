package cabinet

import cabinet.CabinetKit.await
import cabinet.CabinetKit.get
import mvi.store.user.referralCode.ReferralCodeData
import mvi.store.user.referralCode.ReferralCodeError
import mvi.store.user.referralCode.ReferralCodeIdle
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.store.user.referralCode.SubmitCodeIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import server.User

@RunWith(RobolectricTestRunner::class)
class ReferralCodeTest {
    @Before fun start() = CabinetKit.start()
    @After fun stop() = CabinetKit.stop()

    /** Only a friend's existing code is taken, once; the user's own and unknown codes are refused. */
    @Test
    fun friendsCodeTakenOnce() {
        StubServer.state.users.getOrPut("+79990000077") { User("user-friend", "+79990000077", null, 0.0) }
        CabinetKit.login()
        val store = get<ReferralCodeStore>()
        await("idle") { store.state.value == ReferralCodeIdle }
        fun submit(code: String) {
            val before = store.state.value
            store.accept(SubmitCodeIntent(code))
            await("answer to $code") { store.state.value != before && (store.state.value is ReferralCodeError || store.state.value is ReferralCodeData) }
        }
        submit("R000001")
        assertEquals(ReferralCodeError(128), store.state.value)
        submit("R123456")
        assertEquals(ReferralCodeError(32), store.state.value)
        submit("R000077")
        assertEquals("R000077", (store.state.value as ReferralCodeData).data.referral.code)
        submit("R000077")
        assertEquals(ReferralCodeError(64), store.state.value)
    }
}
