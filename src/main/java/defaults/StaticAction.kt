package defaults

/** An action that needs no owner, by kind: 6 (a restaurant chosen in a slot's sheet) has nothing more to do. */
class StaticAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> Unit
            else -> error("static action $kind")
        }
    }
}
