package com.google.firebase.iid.internal

import com.google.android.gms.tasks.b_2

// Stand-in for Firebase's FirebaseInstanceIdInternal: b gives the token task.
interface FirebaseInstanceIdInternal {
    fun b(): b_2<String?>
}
