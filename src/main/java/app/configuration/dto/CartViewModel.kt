package app.configuration.dto

/**
 * A receipt send type of the configuration (serial name
 * feature.application.configuration.data.dto.ReceiptSendTypeDto), as ReceiptSendTypeDtoSerializer
 * reads and writes it: the type's code and its sort weight. Written from that serializer.
 */
data class CartViewModel(
    val type: Int,
    val sortWeight: Int,
)
