// Stand-in-only API of the Compose stand-in (no such object in Compose): the record of what the
// screen shows, since nothing is drawn.
//
//   ScreenText.show(text)   Text, BasicText and any other call that shows a text call this while a
//                           composition pass runs; the text joins that pass's list.
//   ScreenText.texts        the texts that the last pass of each live composition showed (the first
//                           composition first), in the order they were shown. A test or the start
//                           command reads it; after a state change, let the main looper run (or call
//                           Composition.recomposeAll()) before reading.
//
// Composition.texts gives one composition's list.
package androidx.compose.runtime

object ScreenText {
    fun show(text: CharSequence) {
        Composition.current?.shownNow?.add(text.toString())
    }

    val texts: List<String> get() = Composition.all.flatMap { it.texts }
}
