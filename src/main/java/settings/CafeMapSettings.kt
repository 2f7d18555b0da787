package settings

/** The courier map's settings, as DalveToComponent.getCourier gives them (its Courier); no member is read. */
class CafeMapSettings
