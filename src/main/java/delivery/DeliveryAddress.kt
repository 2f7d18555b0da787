package delivery

/** The delivery address under the name the map destination imports. */
typealias DeliveryAddress = address.DeliveryAddress
