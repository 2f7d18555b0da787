package com.google.android.gms.measurement.internal

import android.os.VibrationEffect

// Stand-in for API helpers R8 placed here (shrunk name P0_2): each adds one primitive to a vibration
// composition (API 31). Which primitive each adds is not in the callers; this stand-in's choice:
// q, s, t a rising "success" (click, tick, click), u, v, w, e a heavy "error" (thud, tick, thud, tick).
object P0_2 {
    @JvmStatic fun q(c: VibrationEffect.Composition): VibrationEffect.Composition = c.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 0.6f)
    @JvmStatic fun s(c: VibrationEffect.Composition): VibrationEffect.Composition = c.addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, 0.8f, 60)
    @JvmStatic fun t(c: VibrationEffect.Composition): VibrationEffect.Composition = c.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 1f, 60)
    @JvmStatic fun u(c: VibrationEffect.Composition): VibrationEffect.Composition = c.addPrimitive(VibrationEffect.Composition.PRIMITIVE_THUD, 1f)
    @JvmStatic fun v(c: VibrationEffect.Composition): VibrationEffect.Composition = c.addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, 1f, 60)
    @JvmStatic fun w(c: VibrationEffect.Composition): VibrationEffect.Composition = c.addPrimitive(VibrationEffect.Composition.PRIMITIVE_THUD, 1f, 60)
    @JvmStatic fun e(c: VibrationEffect.Composition): VibrationEffect.Composition = c.addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, 1f, 60)
}
