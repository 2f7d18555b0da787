/*
 * Route variant with no fields, so it carries no component.
 */
package app.navigation;

public final class EmptyRoute extends Route {
}
