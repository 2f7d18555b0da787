// Stand-in for Compose UI's LayoutDirection (shrunk name U0.l; LayoutDirection is a typealias of it).
package U0

enum class l { Ltr, Rtl }
