// Stand-in for androidx.fragment.app.Fragment (shrunk name x_2, members by their shrunk names:
// v onCreate, w onCreateView, C onStart, D onStop, E the "super was called" flag, j requireContext)
// and FragmentContainerView, which builds the fragment named in its layout (android:name), shows
// its view and starts and stops it with the host's lifecycle.
package androidx.fragment.app

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class x_2 {
    private var context: Context? = null

    @JvmField
    var E = false

    fun j(): Context = context ?: throw IllegalStateException("Fragment $this not attached to a context.")

    fun requireContext(): Context = j()

    open fun v(bundle: Bundle?) {
        E = true
    }

    open fun w(inflater: LayoutInflater, container: ViewGroup?): View? = null

    open fun C() {
        E = true
    }

    open fun D() {
        E = true
    }

    internal fun attach(context: Context) {
        this.context = context
    }
}

class FragmentContainerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val fragment: x_2? = attrs?.getAttributeValue(ANDROID_NS, "name")?.let { name ->
        Class.forName(name, true, context.classLoader).getDeclaredConstructor().newInstance() as x_2
    }
    private var started = false
    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> start()
            Lifecycle.Event.ON_STOP -> stop()
            else -> Unit
        }
    }

    init {
        fragment?.let {
            it.attach(context)
            it.v(null)
            it.w(LayoutInflater.from(context), this)?.let(::addView)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : x_2> getFragment(): F = fragment as F

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.lifecycle?.addObserver(observer)
    }

    override fun onDetachedFromWindow() {
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(observer)
        stop()
        super.onDetachedFromWindow()
    }

    private fun start() {
        if (!started) fragment?.let { started = true; it.C() }
    }

    private fun stop() {
        if (started) fragment?.let { started = false; it.D() }
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
