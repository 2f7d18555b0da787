// Stand-in for Compose runtime's StateObject: the type of a state a snapshot tracks. This
// stand-in's states take writes at once, with no snapshot records.
package androidx.compose.runtime.snapshots

interface StateObject
