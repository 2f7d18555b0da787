// Stand-in for Play services' LocationCallback (shrunk name l7.c): told when availability changes.
package l7

import com.google.android.gms.location.LocationAvailability

abstract class c {
    open fun onLocationAvailability(availability: LocationAvailability) {}
}
