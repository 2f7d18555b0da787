// Stand-in for Compose material's filled icons that the code uses: ImageVectors named after them.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Add: ImageVector get() = ImageVector("Filled.Add")
val Icons.Filled.Check: ImageVector get() = ImageVector("Filled.Check")
val Icons.Filled.Edit: ImageVector get() = ImageVector("Filled.Edit")
val Icons.Filled.Notifications: ImageVector get() = ImageVector("Filled.Notifications")
val Icons.Filled.Refresh: ImageVector get() = ImageVector("Filled.Refresh")
val Icons.Filled.Search: ImageVector get() = ImageVector("Filled.Search")
