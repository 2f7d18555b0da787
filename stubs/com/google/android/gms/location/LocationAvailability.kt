// Stand-in for Play services' LocationAvailability: whether a location is to be had.
package com.google.android.gms.location

class LocationAvailability(val isLocationAvailable: Boolean)
