package keyset

/** A set's entry as LambdaDispatcher's last branch names it: an ingredient, which v_2.J turns into its name. */
typealias KeysetEntry = dto.IngredientDto
