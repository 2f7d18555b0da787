/*
 * Exposes the map container view binding's inflate method as a reusable function value.
 */
package app.address

import android.view.LayoutInflater
import android.view.ViewGroup
import pro.arora.mobile.multiplatform.databinding.MapContainerBinding

internal object MapContainerInflater {
    val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> MapContainerBinding = MapContainerBinding::inflate
}
