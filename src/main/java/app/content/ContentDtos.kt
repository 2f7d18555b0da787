package app.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A content block's entry and section as the server sends them, written from the only place that
 * names them (app.menu.page.ComponentFactory2 kinds 8 and 9, their list serializers); no caller
 * reads a field of them.
 */
@Serializable
class ContentItem

@Serializable
class ContentSection

val ContentItemSerializer: KSerializer<ContentItem> = ContentItem.serializer()

val ContentSectionSerializer: KSerializer<ContentSection> = ContentSection.serializer()
