package app.auth2

import mvi.store.user.cabinet.CabinetAuthStore

/** Грузит профиль кабинета и передаёт результат в [CabinetAuthStore]. */
public suspend fun loadCabinetProfile(store: CabinetAuthStore) {
    // The load result goes to the store unchanged, whatever it holds.
    val result = store.repository.loadCabinet()
    store.onProfileLoaded(result)
}
