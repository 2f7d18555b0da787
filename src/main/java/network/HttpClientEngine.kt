package network

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.cio.CIOEngineConfig

/** The platform's HTTP engine that HttpClientHolder builds its client over: Ktor's CIO here. */
val httpClientEngine: HttpClientEngineFactory<CIOEngineConfig> = CIO
