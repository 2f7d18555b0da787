package app.ui.screens

import app.navigation.ApplicationChild
import com.arkivanov.decompose.Child

/** The app stack's content: each child drawn by its route (ApplicationChild). */
object SlotLambdas {
    @JvmField val stackContent: (Child.Created<*, *>) -> Unit = { ApplicationChild(it) }
}
