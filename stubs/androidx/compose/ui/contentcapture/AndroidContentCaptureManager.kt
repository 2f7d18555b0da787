// Stand-in for Compose UI's content capture manager type; no content capture runs here.
package androidx.compose.ui.contentcapture

class AndroidContentCaptureManager private constructor()
