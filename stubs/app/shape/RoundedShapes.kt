// Compose foundation's RoundedCornerShape(dp) as the profile screen's compiled body calls it (the
// unboxed dp): the same forwarder as roundshapes.RoundedShapes.
package app.shape

typealias RoundedShapes = roundshapes.RoundedShapes
