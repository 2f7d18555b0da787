package app.offers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * An offer and a group of offers as the server sends them, written from the only place that names
 * them (app.menu.page.ComponentFactory2 kinds 22 and 23, their list serializers); no caller reads a
 * field of them.
 */
@Serializable
class OfferDto

@Serializable
class OfferGroupDto

val OfferDtoSerializer: KSerializer<OfferDto> = OfferDto.serializer()

val OfferGroupDtoSerializer: KSerializer<OfferGroupDto> = OfferGroupDto.serializer()
