package components

/** base.BaseComponent under the name the subcategories page imports. */
typealias BaseComponent = base.BaseComponent
