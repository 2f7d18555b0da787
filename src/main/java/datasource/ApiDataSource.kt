package datasource

/** The birthday present's data source under the name KoinDefinitionFactory(4) builds it by. */
typealias ApiDataSource = api.datasource.ApiDataSourceImpl
