// Stand-in for an ML Kit internal type the code implements (zzrz; none of its members is called).
package com.google.android.gms.internal.mlkit_common

interface zzrz
