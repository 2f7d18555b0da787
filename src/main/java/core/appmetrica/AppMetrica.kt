/*
 * Makes an AppMetrica service usable as Analytics, adding no members of its own.
 */
package core.appmetrica

import module.common.service.Analytics

interface AppMetrica : Analytics
