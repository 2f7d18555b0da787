// Stand-in for Compose UI's scroll capture callback type; no scroll capture runs here.
package androidx.compose.ui.scrollcapture

class ComposeScrollCaptureCallback private constructor() {
    interface ScrollCaptureSessionListener
}
