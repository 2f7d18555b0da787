package app.di3

/** What a switch calls when it is toggled (SwitchFunction kind 26). */
interface ToggleHolder {
    fun onToggled()
}
