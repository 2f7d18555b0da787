package holders

/** An Int value, as IntSetter returns it for a kind it writes no preference for. */
class IntHolder(val value: Int)
