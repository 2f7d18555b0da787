package com.google.firebase.components

// Stand-in for Firebase's Lazy (shrunk name l): holds the provider of a component it gives on first
// use.
class l(@JvmField val provider: Any?)
