package core.network.api

import network.HttpClientHolder
import network.NetworkApiService
import org.koin.core.scope.Scope

/** The ApiService that LambdaDispatcher(10) declares by this name over the shared [clientProvider]. */
fun Scope.ApiService(clientProvider: HttpClientHolder): ApiService = NetworkApiService(get(), clientProvider, get())
