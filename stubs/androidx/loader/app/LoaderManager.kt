// Stand-in for androidx.loader's LoaderManager (an AAR): its LoaderCallbacks type only.
package androidx.loader.app

abstract class LoaderManager {
    interface LoaderCallbacks<D>
}
