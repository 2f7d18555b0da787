// Stand-in for media3's CompositeSequenceableLoaderFactory (a type the code implements; none of its
// members is called).
package androidx.media3.exoplayer.source

interface CompositeSequenceableLoaderFactory
