// Stand-ins for Essenty's back events (as package navigation): BackEvent is the library's, e its
// BackDispatcher.progressPredictiveBack under the shrunk name.
package navigation

import com.arkivanov.essenty.backhandler.BackDispatcher

typealias BackEvent = com.arkivanov.essenty.backhandler.BackEvent

fun BackDispatcher.e(event: BackEvent) = progressPredictiveBack(event)
