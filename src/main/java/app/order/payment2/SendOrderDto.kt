package app.order.payment2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * An order as the send order screen lists it, written from the only place that names it
 * (app.menu.page.ComponentFactory2 kind 28, its list serializer); no caller reads a field of it.
 */
@Serializable
class SendOrderDto

val SendOrderSerializer: KSerializer<SendOrderDto> = SendOrderDto.serializer()
