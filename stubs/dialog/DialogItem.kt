// Stand-in for the item a delete-or-replace dialog is shown for (as dialog.DialogItem).
package dialog

interface DialogItem
