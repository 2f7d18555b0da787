package tasks

/** A dialog's task by its kind [id], over [value]. */
class TaskThunk(val id: Int, val value: Any?)
