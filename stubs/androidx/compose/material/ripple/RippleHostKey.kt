// Stand-in for Compose material's ripple host key: what a ripple's host view is kept under (no
// ripple is drawn here).
package androidx.compose.material.ripple

interface RippleHostKey
