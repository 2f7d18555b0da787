package Ee

// The stores that import Ee.Success/Ee.Failure match the repositories' results: the app's Result2.
typealias Success<T> = model.Success<T>
typealias Failure = model.Failure
