// Stand-in for Coil's Extras.Key (as the SVG decoder's defaults name it): an extra of a request, with
// the value it takes when none is set.
package colors

class ColorSpaceKey(val default: Any?)
