package mvi.store.orderInfo.garveNex

import kotlinx.coroutines.CoroutineScope

/** Count the user's orders, in the caller's [scope]. */
class GarveNexIntent(val scope: CoroutineScope) : GarveNexStore.Intent
