package app.databinding

/** The map layout's view binding under the name the map holder's binder uses. */
typealias AndroidViewBindingScope = binding.MapBinding
