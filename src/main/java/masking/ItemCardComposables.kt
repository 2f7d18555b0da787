package masking

/** A block of a legal screen's tab (app.legal); written from its subclasses. */
abstract class ItemCardComposables
