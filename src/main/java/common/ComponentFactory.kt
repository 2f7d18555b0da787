package common

/**
 * The type the cabinet tabs declare their main (birthday gifts) content by, for tabs of type [T]
 * (written from CabinetTabsComponent and cabinet.CabinetComponent, which only hold it and hand it on).
 */
interface ComponentFactory<T>
