/*
 * Makes app.variants.ColorVariant reachable under the app.colors package.
 */
package app.colors

typealias ColorVariant = app.variants.ColorVariant
