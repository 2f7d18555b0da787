package navigation

/**
 * Where a child stack comes from (b_2.u builds it): its key, the first configuration and the
 * factory of a child for a configuration.
 */
class StackSource(val key: String?, val createConfiguration: () -> Any?, val factory: ((Any?) -> Any?)?)
