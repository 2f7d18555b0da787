// Stand-in for Play services' DetectedActivity: a, the activity type; b, the confidence.
package com.google.android.gms.location

class DetectedActivity(@JvmField val a: Int, @JvmField val b: Int)
