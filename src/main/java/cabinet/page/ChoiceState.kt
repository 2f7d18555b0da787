package cabinet.page

/**
 * A logged-in user's page: the [choices] in their fixed order and the version, shown as the
 * page's last line ([text]).
 */
data class ChoiceState(val choices: List<String>, override val version: String) : CabinetState(version) {
    val text: String get() = version
}
