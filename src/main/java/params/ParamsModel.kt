package params

/** A screen's load with parameters: whether it runs and its error (StateMapper kind 11). */
data class ParamsModel(
    val loadingWithParams: Boolean,
    val errorWithParams: ParamsError?,
)

/** The error a load with parameters ended in. */
class ParamsError
