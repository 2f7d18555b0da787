package localization

/** The discount aggregator's texts (DiscountAggregatorComponent.getSettings); no member is read yet. */
class DiscountSettings
