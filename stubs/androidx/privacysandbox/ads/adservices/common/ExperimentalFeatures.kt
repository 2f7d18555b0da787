// Stand-in for androidx.privacysandbox.ads.adservices.common.ExperimentalFeatures: its opt-in marker.
package androidx.privacysandbox.ads.adservices.common

sealed interface ExperimentalFeatures {
    @RequiresOptIn("Source registration with options is experimental.", RequiresOptIn.Level.WARNING)
    annotation class RegisterSourceOptIn
}
