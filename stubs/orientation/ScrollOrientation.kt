// Stand-in for Compose foundation's Orientation (as orientation.ScrollOrientation).
package orientation

enum class ScrollOrientation { Vertical, Horizontal }
