package feature.restaurant.deliveryandpay.domain.repository

/** The repository as the first commit has it: it declares no member yet, so there is nothing to do. */
fun DeliveryAndPayRepository(): DeliveryAndPayRepository = object : DeliveryAndPayRepository {}
