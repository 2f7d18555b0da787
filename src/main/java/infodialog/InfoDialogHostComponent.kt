package infodialog

import com.arkivanov.decompose.value.Value

/** Shows an info sheet from its model (ChildComponentFactory kind 24). */
interface InfoDialogHostComponent {
    val model: Value<Any>

    fun dismissInfoSlot()
}
