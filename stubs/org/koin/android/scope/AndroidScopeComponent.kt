// Stand-in for koin-android's AndroidScopeComponent (koin-android is an AAR): an Android component
// that owns a Koin scope.
package org.koin.android.scope

import org.koin.core.scope.Scope

interface AndroidScopeComponent {
    val scope: Scope

    fun onCloseScope() {}
}
