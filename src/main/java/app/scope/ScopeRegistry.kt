package app.scope

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the root scope and the set of registered scope qualifiers.
 */
class ScopeRegistry(_koin: b7.e_2) {
    companion object {
        @JvmField
        val rootScopeId = pg.a_2("_root_")

        /** The root scope's qualifier (Koin's rootScopeQualifier), under the names the definitions read. */
        @JvmField
        val rootQualifier = rootScopeId

        @JvmField
        val rootScopeQualifier = rootScopeId
    }

    /**
     * A set view over a ConcurrentHashMap; init adds rootScopeId, so the set is never empty once
     * an instance is built.
     */
    @JvmField
    val scopes: MutableSet<pg.a_2> =
        Collections.newSetFromMap(ConcurrentHashMap())
    @JvmField
    val rootScope = rg.a_2(rootScopeId, _koin)

    init {
        scopes.add(rootScopeId)

        val map = ConcurrentHashMap<String, rg.a_2>()
        map["_root_"] = rootScope
    }
}
