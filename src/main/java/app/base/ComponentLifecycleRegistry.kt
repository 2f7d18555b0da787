package app.base

/** A component's lifecycle as its owner drives it (Essenty's LifecycleRegistry), as the items page hands it out. */
typealias ComponentLifecycleRegistry = com.arkivanov.essenty.lifecycle.LifecycleRegistry
