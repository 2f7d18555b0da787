package arora.multiplatform.components.application.cabinet.components.topPurchased

import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import extensions.componentScope
import kotlinx.coroutines.launch
import mvi.store.user.topPurchased.TopPurchasedStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The cabinet's top purchased tab (written from its callers: the tabs create it with a child
 * context, TopPurchasedCollector sets [modelState]): the store's state as it arrives.
 */
class TopPurchasedComponentImpl(
    componentContext: ComponentContext
) : ComponentContext by componentContext, KoinComponent {

    private val topPurchasedStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TopPurchasedStore>() }

    val modelState = u_2.h<Any>(topPurchasedStore.state.value)

    init {
        componentScope().launch {
            topPurchasedStore.state.collect { modelState.value = it }
        }
    }
}
