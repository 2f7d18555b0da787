package A1

/** The effect's lifecycle owner as the cabinet grab-bag's SMS retriever kind takes it. */
typealias k_2 = app.compose2.RegistryLifecycleOwner
