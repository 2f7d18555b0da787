// Stand-in for kotlinx.coroutines' internal MissingMainDispatcher (as scopes.MissingMainDispatcher):
// the main dispatcher that stands in when no platform one is present.
package scopes

import kotlinx.coroutines.MainCoroutineDispatcher

abstract class MissingMainDispatcher : MainCoroutineDispatcher()
