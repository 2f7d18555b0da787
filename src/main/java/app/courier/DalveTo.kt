package app.courier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import arora.multiplatform.components.application.features.order.orderDetails.dalveTo.DalveToComponent
import courier.CourierMap

/** The courier's map (courier.CourierMap) under the name ComposableContentLambda's kind 27 calls. */
@Composable
fun DalveTo(component: DalveToComponent, modifier: Modifier, composer: Composer, changed: Int) = CourierMap(component, modifier, composer, changed)
