/*
 * Forwards every state from UserRankStore into BaseComponent as an update event, and opens the
 * loyalty link of the current model on request. init calls launchLoad, so collection starts when
 * the component is built and runs in componentScope. ConfigurationProvider and LinkOpener are
 * resolved lazily from Koin.
 */
package app.ranks

import app.component.BaseComponent
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent
import com.arkivanov.decompose.ComponentContext
import core.linkOpener.LinkOpener
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import mvi.store.user.userRanks.UserRankStore
import org.koin.core.component.KoinScopeComponent

class DefaultRanksDetailsComponent(
    componentContext: ComponentContext,
    val userRankStore: UserRankStore
) : BaseComponent<RanksDetailsState, RanksDetailsEvent>(
    componentContext, DefaultRanksDetailsState
), RanksDetailsComponent {

    // Resolved from the component's own scope when it has one, otherwise from the root scope
    val configurationProvider: ConfigurationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Inside the lazy lambda, this is the component; widening it to Any lets the
        // KoinScopeComponent check compile, and a scoped component gets the instance from its own
        // scope.
        val component: Any = this
        (if (component is KoinScopeComponent) component.scope
        else getKoin().scopeRegistry.rootScope)
            .get(ConfigurationProvider::class, null, null)
    }

    /**
     * Follows the same scope rule; openLink is what first forces the lookup.
     */
    val linkOpener: LinkOpener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: Any = this
        (if (component is KoinScopeComponent) component.scope
        else getKoin().scopeRegistry.rootScope)
            .get(LinkOpener::class, null, null)
    }

    override fun openLink() {
        // Only a RankLevelData model with a non-null loyaltyLink opens anything; any other state,
        // or a null link, does nothing.
        try {
            (model.value as? RankLevelData)?.loyaltyLink?.let(linkOpener::open)
        } catch (e: Exception) {
            // Failures in the lookup or in opening are caught and printed to standard output, not
            // rethrown.
            print("Error on opening link: ${e.message}")
        }
    }

    override fun launchLoad() {
        componentScope.launch {
            // collect suspends for as long as the store's flow keeps emitting, so each call to
            // launchLoad adds another collector.
            userRankStore.state.collect { state ->
                sendEvent(RanksDetailsEvent.EventUpdate(state))
            }
        }
    }

    init {
        launchLoad()
    }

}
