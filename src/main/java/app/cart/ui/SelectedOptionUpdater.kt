package app.cart.ui

import app.model.product.UIOption
import app.productdetails.ProductData
import unnamed.ConstructorProductDetailsData

// mode 0 updates a constructor product, any other mode a plain product
class SelectedOptionUpdater(val option: UIOption, val mode: Int): (Any?) -> Any {

    /**
     * A target of the other type makes the cast throw ClassCastException. Only activeOption
     * changes in the copy.
     */
    override fun invoke(target: Any?): Any {
        if(mode == 0) return (target as ConstructorProductDetailsData).copy(activeOption = option)
        return  (target as ProductData).copy(activeOption = option)
    }

}
