// Stand-in: Ktor's client engine under the shrunk name the code uses (SwitchFunction's (client, engine) constructor).
package network

typealias EngineHandle = io.ktor.client.engine.HttpClientEngine
