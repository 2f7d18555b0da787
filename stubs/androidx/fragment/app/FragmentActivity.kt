// Stand-in for androidx.fragment.app.FragmentActivity (an AAR): a ComponentActivity; fragments are
// hosted by FragmentContainerView.
package androidx.fragment.app

import androidx.activity.ComponentActivity

open class FragmentActivity : ComponentActivity()
