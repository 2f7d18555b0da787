package delivery

/** The saved delivery address the map screen is opened with, under the name the map destination imports. */
typealias DeliveryAddress = address.model.AddressModel
