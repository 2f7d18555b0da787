package items

/** An entry a list hands to its selection callback. */
interface SelectedItem
