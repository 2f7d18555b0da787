// Stand-in for a Play Integrity internal type (shrunk name aa): a gives the service's logger.
package com.google.android.play.integrity.internal

interface aa {
    fun a(): Any
}
