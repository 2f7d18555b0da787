// Compose UI's materializeModifier under the name the profile screen's compiled body uses: the same
// forwarder as modifiers.ModifierMaterializer.
package app.ui

typealias ModifierMaterializer = modifiers.ModifierMaterializer
