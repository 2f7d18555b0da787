package dialer

/** The dialer under the name the contacts page uses. */
typealias ContextDataSource = datasource.ContextDataSource
