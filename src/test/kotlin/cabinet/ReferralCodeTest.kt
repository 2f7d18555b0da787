package cabinet

import cabinet.CabinetKit.await
import cabinet.CabinetKit.get
import mvi.store.user.referralCode.ReferralCodeData
import mvi.store.user.referralCode.ReferralCodeError
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.store.user.referralCode.SubmitCodeIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import server.User
import java.util.Collections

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
        await("no code yet") { (store.state.value as? ReferralCodeData)?.data?.referral?.code == "" }
        // The store's own load (started with it, and on login) may set Idle over an answer at any time: answers are recorded as they come.
        val answers = Collections.synchronizedList(ArrayList<ReferralCodeStore.State>())
        val recorder = CoroutineScope(Dispatchers.Unconfined).launch {
            store.state.collect { if (it is ReferralCodeError || it is ReferralCodeData) answers += it }
        }
        fun submit(code: String): ReferralCodeStore.State {
            val seen = answers.size
            store.accept(SubmitCodeIntent(code))
            await("answer to $code") { answers.size > seen }
            return answers[seen]
        }
        try {
            assertEquals(ReferralCodeError(128), submit("R000001"))
            assertEquals(ReferralCodeError(32), submit("R123456"))
            assertEquals("R000077", (submit("R000077") as ReferralCodeData).data.referral.code)
            assertEquals(ReferralCodeError(64), submit("R000077"))
        } finally {
            recorder.cancel()
        }
    }
}
