// Stand-in for media3's VideoCompositorSettings (a type the code implements; none of its members is
// called).
package androidx.media3.common

interface VideoCompositorSettings
