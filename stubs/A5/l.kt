// Coil's Options under the shrunk name a decoder factory is handed them by.
package A5

typealias l = app.image.result.ImageRequestOptions
