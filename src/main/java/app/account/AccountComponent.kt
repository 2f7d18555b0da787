/*
 * Hosts four account dialogs, each behind a SlotHolder: setting the holder's item to a config
 * opens that child, and setting it to null closes it. The component delegates ComponentContext to
 * the context it is given, so every childSlot it creates is tied to that lifecycle and state. Each
 * child receives the same dependencies, accountRepository, eventLogger and both state stores, with
 * stateStoreB passed as appInfoRepository. Deleting takes two steps: the delete child can open the
 * reason slot, and the reason child can log out. The three edit dialogs also get a back callback,
 * owned by the child, that clears their own slot.
 */
package app.account

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import org.koin.core.component.KoinComponent
import app.productdetails4.AccountDependencies
import app.menu.page.ComponentActionReference
import app.menu.page.MenuCallbackReference
import app.profile.ProfileCallbacks
import navigation.SlotHolder
import router.childSlot

/**
 * Constructor arguments are only passed through to the children, and the component keeps no state
 * of its own beyond the four SlotHolders.
 */
internal class AccountComponent(
    private val componentContext: ComponentContext,
    private val dependencies: AccountDependencies,
    private val accountRepository: ComponentActionReference,
    private val eventLogger: ProfileCallbacks,
    private val stateStoreA: MenuCallbackReference,
    private val stateStoreB: MenuCallbackReference
) : ComponentContext by componentContext, KoinComponent {

    // Handle deleteAccount slot
    private val deleteAccountSlot = SlotHolder<DeleteAccountConfig>()

    /**
     * Each childSlot key must be unique within this component, or child state would collide.
     * navigateReason opens deleteAccountReasonSlot.
     */
    private val deleteAccountChild =
        childSlot(
            source = deleteAccountSlot,
            key = "DeleteAccount",
            handleBackButton = true,
            childFactory = { _, childComponentContext ->
                DeleteNewsComponent(
                    context = childComponentContext,
                    dependencies = dependencies,
                    accountRepository = accountRepository,
                    eventLogger = eventLogger,
                    navigateReason = { deleteAccountReasonSlot.item = DeleteReasonConfig },
                    closeDialog = { deleteAccountSlot.item = null },
                    appInfoRepository = stateStoreB,
                    stateStoreA = stateStoreA
                )
            }
        )

    // Handle deleteAccountReason slot
    private val deleteAccountReasonSlot = SlotHolder<DeleteReasonConfig>()

    /**
     * Property initializers run in declaration order, so the reason slot is assigned only after
     * deleteAccountChild exists. The navigateReason lambda above reads the slot when it runs, not
     * when it is built. Opening this slot leaves deleteAccountSlot as it is, so both slots can
     * hold an item at once, and each closeDialog clears only its own slot.
     */
    private val deleteAccountReasonChild =
        childSlot(
            source = deleteAccountReasonSlot,
            key = "DeleteAccountReason",
            handleBackButton = true,
            childFactory = { _, childContext ->
                DeleteAccountReason(
                    context = childContext,
                    dependencies = dependencies,
                    accountRepository = accountRepository,
                    eventLogger = eventLogger,
                    appInfoRepository = stateStoreB,
                    logout = { accountRepository.logout() },
                    stateStoreA = stateStoreA,
                    closeDialog = { deleteAccountReasonSlot.item = null }
                )
            }
        )

    // Handle changePassword slot
    private val changePasswordSlot = SlotHolder<ChangePasswordConfig>()

    /**
     * backEvent registers one enabled BackCallback on the child's backHandler, released with the child.
     * That callback clears this slot, separate from handleBackButton on the child slot.
     */
    private val changePasswordChild =
        childSlot(
            source = changePasswordSlot,
            key = "changePassword",
            handleBackButton = true,
            childFactory = { _, childContext ->
                val backCallback = BackCallback(isEnabled = true) { changePasswordSlot.item = null }
                ChangePasswordComponent(
                    context = childContext,
                    dependencies = dependencies,
                    accountRepository = accountRepository,
                    eventLogger = eventLogger,
                    appInfoRepository = stateStoreB,
                    stateStoreA = stateStoreA,
                    logout = { accountRepository.logout() },
                    closeDialog = { changePasswordSlot.item = null },
                    backEvent = {
                        if (!childContext.backHandler.isRegistered(backCallback)) {
                            // The isRegistered guard turns every backEvent call after the first
                            // into a no-op, so repeated calls never stack copies of the callback.
                            childContext.backHandler.register(backCallback)
                        }
                    }
                )
            }
        )

    // Handle changeMainContact slot
    private val changeMainContactSlot = SlotHolder<ChangeMainContactConfig>()

    /**
     * This uses the same shape as changePasswordChild. A fresh BackCallback is built for each
     * child instance, so a reopened dialog has no registered callback until it calls backEvent
     * again.
     */
    private val changeMainContactChild = childSlot(
        source = changeMainContactSlot,
        key = "changeMainContact",
        handleBackButton = true,
        childFactory = { _, childContext ->
            val backCallback = BackCallback(isEnabled = true) { changeMainContactSlot.item = null }
            ChangeMainContact(
                context = childContext,
                dependencies = dependencies,
                accountRepository = accountRepository,
                eventLogger = eventLogger,
                appInfoRepository = stateStoreB,
                stateStoreA = stateStoreA,
                logout = { accountRepository.logout() },
                closeDialog = { changeMainContactSlot.item = null },
                backEvent = {
                    if (!childContext.backHandler.isRegistered(backCallback)) {
                        // The same guard applies here: only the first backEvent call from this
                        // child adds its callback.
                        childContext.backHandler.register(backCallback)
                    }
                }
            )
        }
    )

    // Handle changeGender slot
    private val changeGenderSlot = SlotHolder<ChangeGenderConfig>()

    /**
     * The gender dialog repeats the pattern with its own slot and key. Its closeDialog and its
     * back callback both clear only changeGenderSlot and leave the other dialogs open.
     */
    private val changeGenderChild = childSlot(
        source = changeGenderSlot,
        key = "changeGender",
        handleBackButton = true,
        childFactory = { _, childContext ->
            val backCallback = BackCallback(isEnabled = true) { changeGenderSlot.item = null }
            ChangeGender(
                context = childContext,
                dependencies = dependencies,
                accountRepository = accountRepository,
                eventLogger = eventLogger,
                appInfoRepository = stateStoreB,
                stateStoreA = stateStoreA,
                logout = { accountRepository.logout() },
                closeDialog = { changeGenderSlot.item = null },
                backEvent = {
                    if (!childContext.backHandler.isRegistered(backCallback)) {
                        // Once the callback is registered, a back press runs it, which nulls
                        // changeGenderSlot and tears down this child.
                        childContext.backHandler.register(backCallback)
                    }
                }
            )
        }
    )
}
