// Stand-ins for the component registrar types that the compatibility grab-bag's factory looks up and
// builds: the dependencies it asks the container for and the component made from the app's context.
package app.util4

import android.content.Context

class ModeDependency

class HelperDependency

class ContextComponent(val context: Context)
