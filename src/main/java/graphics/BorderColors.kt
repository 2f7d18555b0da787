// The theme's shapes under the name the order screen uses (package graphics).
package graphics

typealias BorderColors = shapes.BorderColors
