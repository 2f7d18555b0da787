package app.session.sync

import app.cart2.ModuleLambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.emptyParametersHolder
import session.SessionHolder

/**
 * The session sync that SessionModule builds at the start: its holder as the definition
 * ModuleLambda(9) builds it (its parts from Koin, then SessionRefreshJob and EffectObserverJob
 * launched on its scope).
 */
class ContactLinksCompanion : KoinComponent {
    val holder: SessionHolder = ModuleLambda(9)(getKoin().scopeRegistry.rootScope, emptyParametersHolder()) as SessionHolder
}
