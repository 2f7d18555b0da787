// Stand-in for Firebase's AnalyticsConnectorRegistrar: zza builds the analytics connector for a
// component container (a handle here; no analytics is sent).
package com.google.firebase.analytics.connector.internal

import com.google.firebase.components.q_2

object AnalyticsConnectorRegistrar {
    class AnalyticsConnector(val container: q_2)

    @JvmStatic
    fun zza(container: q_2): Any = AnalyticsConnector(container)
}
