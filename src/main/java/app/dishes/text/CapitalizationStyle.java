package app.dishes.text;

/**
 * Declaration order fixes each constant's ordinal; reordering changes ordinal() for every value.
 */
public enum CapitalizationStyle {
    NotSpecified,
    Title,           // Стиль заголовка (каждое слово с большой буквы)
    Sentence           // Стиль предложения (только первое слово с большой буквы)

}
