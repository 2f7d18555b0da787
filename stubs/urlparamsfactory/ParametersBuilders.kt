// Stand-in for Ktor's ParametersBuilder() factory as b_2.J calls it.
package urlparamsfactory

object ParametersBuilders {
    fun create(): io.ktor.http.ParametersBuilder = io.ktor.http.ParametersBuilder()
}
