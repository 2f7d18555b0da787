package services

/** The service an order time section belongs to; only carried through the section state. */
interface ServiceType
