package services

/**
 * How the order's time is picked (the section state's type; OrderTimeComponentImpl's picker choice
 * names it OrderTimeType): an hour and minute, or one of the restaurant's periods.
 */
enum class ServiceType { HOURS_WITH_MINUTES, PERIODS }
