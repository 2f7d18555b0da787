package feature.nomenclature.search.store.filters

/**
 * The search's available filters, as LambdaDispatcher(15) declares it (factoryOf, built from
 * nothing Koin holds). Its state and intents come with the search filters' component.
 */
class AvailableFiltersStore
