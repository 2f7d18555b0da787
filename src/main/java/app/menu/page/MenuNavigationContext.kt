/*
 * Runs the menu's stack navigation: the slot built from store maps each config on the stack to a
 * full-screen child, and the two navigation methods change the stack through store. Child pages
 * reach those methods through the reference objects created in child, which hold this context as
 * their receiver.
 */
package app.menu.page

import arora.multiplatform.components.application.menu.MenuNavigation
import app.base.CategoryMenuComponent
import app.holder.TypedHolder
import arora.multiplatform.components.application.menu.MenuNavigationComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import subcategories.SubcategoriesComponentImpl

/**
 * Delegates every ComponentContext member to the given context, so this object is itself the
 * context passed on when the slot is built.
 */
class MenuNavigationContext(
    componentContext: ComponentContext,
) : MenuNavigation, ComponentContext by componentContext {

    internal val store = TypedHolder(13)

    override val slot: StateHolder<MenuNavigationComponent.Config, MenuNavigation.Child> =
        u_2.q(this, store, RootConfig, ::child)

    /**
     * Any config other than CategoryItems or Subcategories, RootConfig included, gets the root
     * component, the menu page. Every child is shown full screen. The pages reach this navigation
     * through the references' kinds: back, a category's items, a category's subcategories.
     */
    private fun child(
        configuration: MenuNavigationComponent.Config,
        childComponentContext: ComponentContext,
    ): MenuNavigation.Child =
        FullScreenSlotChild(
            component =
                when (configuration) {
                    is CategoryItems -> CategoryMenuComponent(
                        componentContext = childComponentContext,
                        parentComponent = ComponentActionReference(0, this, MenuNavigationContext::class.java, "navigateBack", "navigateBack()V", 0, 0),
                        categoryId = configuration.categoryId,
                    )

                    is Subcategories -> SubcategoriesComponentImpl(
                        componentContext = childComponentContext,
                        menuCallback = MenuCallbackReference(1, this, MenuNavigationContext::class.java, "navigateToCategoryItems", "navigateToCategoryItems(Ljava/lang/String;)V", 0, 1),
                        actionReference = ComponentActionReference(0, this, MenuNavigationContext::class.java, "navigateBack", "navigateBack()V", 0, 1),
                        categoryId = configuration.categoryId,
                    )

                    else -> DefaultMenuPageComponent(
                        componentContext = childComponentContext,
                        openInfoAndGuestRules = app.product.detail.ComponentActionReference(29, this),
                        showGlobalMessage = MenuCallbackReference(1, this, MenuNavigationContext::class.java, "navigateToCategoryItems", "navigateToCategoryItems(Ljava/lang/String;)V", 0, 0),
                    )
                },
            isFullScreen = true,
        )

    /**
     * Reached through MenuCallbackReference kinds 0 and 1: the menu page's showGlobalMessage and
     * the subcategories page's menuCallback.
     */
    override fun navigateToCategoryItems(categoryId: String) {
        val configuration = CategoryItems(categoryId = categoryId)
        // The mapping appends without checking, so opening the same category twice puts two equal
        // CategoryItems entries on the stack.
        store.register(
            mapping = { stack -> stack + configuration },
            listener = StackChangeListener(kind = 1),
        )
    }

    /**
     * Reached through ComponentActionReference kinds 0 and 1 from the category and subcategory
     * pages.
     */
    fun navigateBack() {
        // StackTrimmer drops the top config but keeps a one-entry stack as is, so going back at
        // the root leaves the stack unchanged.
        store.register(
            mapping = StackTrimmer,
            listener = StackChangeListener(kind = 0),
        )
    }
}
