package core.logger.api

/**
 * The app's logger as Koin hands it out (logging.di.LoggerModule, app.cart2.ModuleLambda);
 * app.logging.ApiLogger is one. Its callers call no member of it.
 */
interface AroraLogger
