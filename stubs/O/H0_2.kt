// Stand-in for Compose runtime's StaticProvidableCompositionLocal (shrunk name O.H0_2).
package O

import androidx.compose.runtime.ProvidableCompositionLocal

class H0_2<T>(defaultFactory: Function0<T>) : ProvidableCompositionLocal<T>(defaultFactory)
