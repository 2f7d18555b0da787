package app.galvonix

/** The ranged gifts as their chips read them: one gift per chip, each taking its own intents. */
interface GalvoNixState {
    val gifts: List<Chip>

    interface Chip {
        val key: Any
        val isSelect: Boolean
        fun intent(intent: Any, store: Chip)
    }
}
