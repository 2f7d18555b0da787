/*
 * Exposes the user's rank as a UserRanksComponent.Model and hosts one optional child slot. The
 * init block collects UserRankStore state in the component scope and hands each mapped model to
 * RanksCollector. loadRanks only asks the store to refresh, so new values can reach the screen
 * only through that collection.
 */
package arora.multiplatform.components.application.cabinet.components.ranks

import app.component.factories.ChildComponentFactory
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import component.childSlotOf
import component.componentScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.store.user.userRanks.UserRankStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import slot.SlotHolder
import values.StateHolder

class UserRanksComponentImpl(
    componentContext: ComponentContext
) : UserRanksComponent, ComponentContext by componentContext, KoinComponent {

    val userRankStore : UserRankStore by inject()
    private val scope = componentScope()


    /**
     * Starts at DefaultValue, the same model init produces for states that are neither Data nor
     * Error.
     */
    private val _modelValue: MutableValue<UserRanksComponent.Model> = u_2.h(DefaultValue)
    override val modelValue: StateHolder<UserRanksComponent.Model>
        get()= _modelValue

    /**
     * Unit is the only configuration, so the slot is either empty after onDismiss sets null, or
     * holds the single child that retry opens.
     */
    private val navigation = SlotHolder<Unit>()

    override fun onDismiss(){
        navigation.navigate({ null }) { _, _ ->
        }
    }
    override fun retry(){
        navigation.navigate({ Unit }) { _, _ ->
        }
    }
    private val _childSlot = childSlotOf(
        navigation,
        null,
        true,
        ChildComponentFactory(
            0, this
        )

    )
    override val childSlot: StateHolder<*>
        get()= _childSlot



    /**
     * Data copies its three strings into UserRanksData, Error becomes UserRanksError, and every
     * other state becomes DefaultValue.
     */
    init {
        scope.launch {
            userRankStore.state.map { state ->
                when (state) {
                    is ScreenState.Data -> UserRanksData(
                        userRank = state.data.userRank,
                        rankTitle = state.data.rankTitle,
                        buttonLabel = state.data.buttonLabel
                    )

                    is ScreenState.Error -> UserRanksError(state.error)
                    else -> DefaultValue
                }
            }.collect(RanksCollector(this@UserRanksComponentImpl))
        }
    }

    override fun loadRanks(){
        scope.launch {
            userRankStore.refresh()
        }
    }

}
