package app.host

/** A shown host's state that can be closed (app.cabinet.ui.autoDismiss closes it after its wait). */
interface HostState {
    fun dismiss()
}
