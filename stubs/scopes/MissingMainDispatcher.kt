// Stand-in for kotlinx.coroutines' MissingMainCoroutineDispatcher (internal there, as
// scopes.MissingMainDispatcher): the main dispatcher's type when no platform one is present.
package scopes

import kotlinx.coroutines.MainCoroutineDispatcher

abstract class MissingMainDispatcher : MainCoroutineDispatcher()
