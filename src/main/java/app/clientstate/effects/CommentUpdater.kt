/*
 * Saves a comment through the repository's saveSettings; a Success triggers store.refresh(), while
 * a Failure is only printed to stdout and nothing is refreshed.
 */
package app.clientstate.effects

import comment.Comment
import model.Failure
import model.Success
import mvi.store.clientState.ClientStateStore

public class CommentUpdater(
    private val store: ClientStateStore,
    private val comment: Comment,
) {
    public suspend fun run() {
        when (val result = store.repository.saveSettings(comment)) {
            is Failure -> println("Change comment error: ${result.message}")
            is Success -> store.refresh()
        }
    }
}
