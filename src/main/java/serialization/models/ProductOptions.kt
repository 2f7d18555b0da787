package serialization.models

import app.model.product.UIOption
import app.productdetails.UINestedOption

/** A product's options as its option slot is built from them (ProductOptionsSlot): each nested option's name to its option. */
typealias ProductOptions = Map<UINestedOption, UIOption>?
