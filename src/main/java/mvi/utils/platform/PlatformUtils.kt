package mvi.utils.platform

/** Built by app.di.KoinDefinitionDispatcher(23), which passes it nothing; nothing reads a member of it. */
class PlatformUtils
