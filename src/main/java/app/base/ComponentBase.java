/*
 * Abstract base type with no members; subclasses get nothing from it but the type itself.
 */
package app.base;

public abstract class ComponentBase {}
