/*
 * Screen state for the order button, with a loading start value and a helper that marks an
 * existing state as loading.
 */
package app.notifications

internal data class Model(
        val loading: Boolean,
        val buttonText: String,
        val buttonEnabled: Boolean,
        val priceLabel: String,
        val price: String,
        val cartIsForbidden: Boolean,
    ) {
        companion object {
            /**
             * Start value handed to BaseComponent: loading, a disabled button and blank texts.
             */
            val EMPTY = Model(
                loading = true,
                buttonText = "",
                buttonEnabled = false,
                priceLabel = "",
                price = "",
                cartIsForbidden = false,
            )

            /**
             * copy changes only loading, so every other field of the given model is kept.
             */
            fun withLoading(
                model: Model,
            ): Model {
                return model.copy(
                    loading = true,
                )
            }
        }
    }
