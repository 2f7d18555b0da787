// Stand-in forwarders onto Ktor members that Ktor keeps to itself, under the names the shrunk plugin installer reads
// (SwitchFunction kind 15): a client's configuration and the configurations of the plugins installed with it.
package network.plugins

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.util.AttributeKey

/** The configuration the client was built with (Ktor's internal HttpClient.config). */
val HttpClient.config: HttpClientConfig<*>
    get() = HttpClient::class.java.getMethod("getConfig\$ktor_client_core").invoke(this) as HttpClientConfig<*>

/** Each installed plugin's configuration block, by the plugin's key (Ktor's private HttpClientConfig.pluginConfigurations). */
@Suppress("UNCHECKED_CAST")
val HttpClientConfig<*>.pluginConfigurations: MutableMap<AttributeKey<*>, Any.() -> Unit>
    get() = HttpClientConfig::class.java.getDeclaredField("pluginConfigurations").apply { isAccessible = true }
        .get(this) as MutableMap<AttributeKey<*>, Any.() -> Unit>
