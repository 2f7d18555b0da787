/*
 * Sends holder.alerts a new SmsCodeCollector built from the store.
 */
package app.cabinet.ui

import app.auth.ConfigurationHost
import unnamed.ClassKeyHolder

suspend fun loadData(holder: ClassKeyHolder, store: ConfigurationHost) {
        holder.alerts.send(SmsCodeCollector(store, 0))
    }
