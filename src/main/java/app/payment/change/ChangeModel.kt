package app.payment.change

data class ChangeModel(
    val change: String,
) {
    /**
     * Prints as Model(...) rather than the data class default, ChangeModel(...).
     */
    override fun toString(): String = "Model(change=$change)"
}
