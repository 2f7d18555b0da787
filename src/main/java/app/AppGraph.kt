package app

/** The components' shared access under the name some of them import. */
typealias AppGraph = app.productdetails4.AppGraph
