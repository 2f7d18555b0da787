// Stand-in for Essenty's BackDispatcher.cancelPredictiveBack under the shrunk name (g) that
// ComponentActionAdapter calls, beside d (start) and e (progress); which member g is, is read from
// that order (unsure).
package app.menu.discountaggregator

import com.arkivanov.essenty.backhandler.BackDispatcher

fun BackDispatcher.g() = cancelPredictiveBack()
