/*
 * The vacancies screen component sends a load intent to the vacancy store and then collects the
 * store's state through a StoreStateMapper wrapping VacanciesCollector, all on the component's
 * scope. The stores come lazily from VacancyServiceProvider by index, so none is built until it is
 * first read. vacancyStore is first read in loadVacancies, which init calls. The answer sheet
 * lives in the slot held by answerSlot: the show methods push a config into it, and onDismissSlot
 * clears it.
 */
package arora.multiplatform.components.application.contacts.vacancies

import arora.multiplatform.utils.navigation.NavigationCoordinator
import app.referral.StoreStateMapper
import base.BaseComponent
import app.component.factories.ChildComponentFactory
import com.arkivanov.decompose.ComponentContext
import graph.AppGraph
import kotlinx.coroutines.launch
import mvi.store.contacts.vacancies.LoadVacanciesIntent
import mvi.store.contacts.vacancies.VacancyStore
import slots.SlotHolder
import vacancy.AnswerSlotCallback
import vacancy.AnswerSlotConfig
import contacts.vacancy.VacancyServiceProvider
import contacts.vacancy.Vacancy
import vacancylist.VacancyConfig

class VacanciesScreenComponentImpl(
    componentContext: ComponentContext
) : VacanciesScreenComponent, BaseComponent(componentContext, VacanciesLoading) {

    // The provider index selects which dependency is resolved
    val vacancyStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, VacancyServiceProvider(this, 0))
    val strings = getStrings().vacancies
    val analyticsStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, VacancyServiceProvider(this, 1))

    val notificationStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, VacancyServiceProvider(this, 2))
    val answerSlot = SlotHolder<Any>()
    /**
     * The slot state is built from answerSlot under the key "sendAnswerSlot". Properties are
     * initialized in order, so answerSlot must be declared above this line.
     */
    val answerSlotState = AppGraph.childSlot(this, answerSlot, "sendAnswerSlot", true, ChildComponentFactory(18, this))

    /**
     * init runs after every property initializer above, so the lazies and the slot exist when
     * loading starts.
     */
    init {
        loadVacancies()
    }

    fun loadVacancies() {
        // accept runs before collect, so the load intent is sent before any state is observed.
        // collect suspends while the scope lives, so code placed after it in this coroutine would
        // not run.
        scope.launch {
            (vacancyStore.value as VacancyStore).accept(LoadVacanciesIntent)
            (vacancyStore.value as VacancyStore).state.collect(StoreStateMapper(VacanciesCollector(this@VacanciesScreenComponentImpl), 17))
        }
    }


    override fun navigateBack() {
        // Goes back by resetting the shared NavigationCoordinator, not through this component's
        // own context.
        NavigationCoordinator.resetNavigation()
    }

    override fun showAnswerSheet() {
        // Shows the slot with the generic AnswerSlotConfig. The overload below passes a
        // VacancyConfig keyed by the vacancy's id instead.
        answerSlot.show(AnswerSlotConfig, AnswerSlotCallback(1))
    }

    /** Opens the answer sheet for [vacancy], which its form has chosen. */
    fun showAnswerSheet(vacancy: Vacancy) {
        answerSlot.show(VacancyConfig(vacancy.id), AnswerSlotCallback(1))
    }

    /** Closes the answer sheet (the answer slot). */
    fun onDismissSlot() {
        // Navigates the slot to a null configuration to close it. The result callback ignores both
        // of its arguments.
        answerSlot.navigate({ null }, { _, _ -> })
    }




}
