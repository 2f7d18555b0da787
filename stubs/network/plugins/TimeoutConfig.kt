// Stand-in names for Ktor's HttpTimeout configuration under the shrunk names the code uses (SwitchFunction kind 13):
// TimeoutConfig is Ktor's HttpTimeoutConfig; validate is the check Ktor runs on each timeout it is given.
package network.plugins

import io.ktor.client.plugins.HttpTimeoutConfig

typealias TimeoutConfig = HttpTimeoutConfig

/** A timeout must be positive (or null, none); Ktor refuses others the same way. */
fun HttpTimeoutConfig.Companion.validate(value: Long?): Long? {
    require(value == null || value > 0) { "Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS" }
    return value
}
