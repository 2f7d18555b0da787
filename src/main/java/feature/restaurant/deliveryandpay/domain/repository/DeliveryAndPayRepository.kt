package feature.restaurant.deliveryandpay.domain.repository

/**
 * Source of the selected restaurant's delivery and payment terms. The first commit names no call of it and no endpoint,
 * so it declares no member yet.
 */
interface DeliveryAndPayRepository
