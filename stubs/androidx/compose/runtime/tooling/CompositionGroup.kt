// Stand-in for Compose runtime tooling's CompositionGroup: the type a slot-table view's groups have.
package androidx.compose.runtime.tooling

interface CompositionGroup
