package dialogs

import tasks.TaskThunk

/** A screen that shows dialogs through its [presenter]. */
interface DialogHost {
    val presenter: DialogPresenter
}

/** Shows a dialog's [content]; [dismiss] runs when it closes. */
interface DialogPresenter {
    fun show(content: TaskThunk, dismiss: DialogCallback)
}

/** What a screen asks a dialog to show. */
interface DialogRequest

/** The dialog's content for a [request]. */
class DialogContent(val request: DialogRequest)

/** A dialog's callback by its kind [id]. */
class DialogCallback(val id: Int)
