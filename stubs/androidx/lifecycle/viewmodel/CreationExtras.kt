// Stand-in for lifecycle-viewmodel's CreationExtras: the extras a view-model factory is handed, by
// key (the served lifecycle-common has no viewmodel package).
package androidx.lifecycle.viewmodel

abstract class CreationExtras {
    interface Key<T>
}
