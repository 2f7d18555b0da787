package holder

/** Keeps what a component's screen holds across its recompositions; the events screen holds nothing yet. */
class ComponentHolder
