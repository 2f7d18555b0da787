/*
 * Logger implementation that holds the ApiService passed to it. Its constructor also calls
 * ScopeFunctions.createScope with DefaultDispatcher.instance.
 */
package app.logging;

import core.logger.api.AroraLogger;
import core.network.api.ApiService;

import dispatch.Dispatchers;
import dispatch.ScopeFunctions;

import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;

public final class ApiLogger implements AroraLogger {
    public final ApiService apiService;

    public ApiLogger(ApiService apiService) {
        this.apiService = apiService;
        IoDispatcher dispatcher = Dispatchers.io;
        ScopeFunctions.createScope(DefaultDispatcher.instance);
    }
}
