// Stand-in for a Play services stats type the code implements (zzd; none of its members is called).
package com.google.android.gms.stats

interface zzd
