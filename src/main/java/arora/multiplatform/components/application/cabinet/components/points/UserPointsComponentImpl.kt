/*
 * Backs the user points card. It takes its lifecycle from the wrapped component context and
 * resolves the points store from Koin on first use. When constructed, it collects store states
 * through a mapper and a collector that both receive this component. The current model lives in
 * pointsCounter, which is seeded with the initial state and exposed as pointsState. Clicks
 * navigate to the points destination, and loadPoints launches a refresh job.
 */
package arora.multiplatform.components.application.cabinet.components.points

import adapters.PointsStateMapper
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.PointsDestination
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import core.linkOpener.LinkOpener
import app.points.RefreshPointsJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mvi.store.user.userPoints.UserPointsStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import extensions.componentScope
import state.StateHolder

class UserPointsComponentImpl(
    componentContext: ComponentContext,
) : UserPointsComponent, ComponentContext by componentContext, KoinComponent {

    val moduleScope: CoroutineScope = componentScope()

    val userPointsStore by kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<UserPointsStore>()
    }

    private val linkOpener by kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LinkOpener>()
    }

    val pointsCounter = u_2.h<UserPointsComponent.Model>(UserPointsInitialState)

    // UI State Only
    override val pointsState: StateHolder = pointsCounter

    /**
     * Declared after moduleScope and pointsCounter, so both exist before the collector, which
     * holds this component, can reach them.
     */
    init {

        moduleScope.launch {
            userPointsStore.state.collect(
                PointsStateMapper(
                    9,
                    PointsCollector(this@UserPointsComponentImpl),
                    this@UserPointsComponentImpl
                )
            )
        }
    }

    override fun onDetailsClick() {
        NavigationCoordinator.navigate(PointsDestination)
    }

    /**
     * Each call launches a separate job in moduleScope; repeated calls are not merged.
     */
    override fun loadPoints() {
        // Start background job
        moduleScope.launch(block = RefreshPointsJob(this))
    }
}
