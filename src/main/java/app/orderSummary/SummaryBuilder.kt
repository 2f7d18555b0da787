/*
 * Turns one snapshot of client, terminal, cabinet and delivery price states into an
 * OrderSummaryState of detail rows plus a total row, or IdleState when there is no client order
 * info. Text comes from the LocalizationProvider lazily held in component.tableComponent, so the
 * component must be in its summary role. Rows keep a fixed order: item count, delivery, points
 * accrued and written off, service fee, priority fee, delivery error.
 */
package app.orderSummary

import app.auth2.AuthState
import app.auth2.Authorized
import app.util.CharUtils
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceError
import mvi.store.order.deliveryPriceStore.DeliveryPriceFree
import mvi.store.order.deliveryPriceStore.DeliveryPriceLoaded
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.SelectedState
import mvi.store.order.orderTerminal.UnselectedState
import order.OrderType

internal suspend fun buildSummary(
	component: OrderSummaryComponent,
	clientState: ClientStateStore.State,
	orderTerminalState: OrderTerminalStore.State,
	orderType: AuthState,
	deliveryPriceState: DeliveryPriceStore.State,
): OrderSummaryResult {
	return when (clientState) {
		// Есть данные о клиенте и заказе → строим состояние с итогами
		is ClientOrderInfo -> {
			// В режиме итогов заказа это поле хранит ленивый LocalizationProvider
			val localizationLazy = component.tableComponent as Lazy<*>
			val pluralPhrases = (localizationLazy.value as LocalizationProvider).strings.orderSum
			val priceLocalization = (localizationLazy.value as LocalizationProvider).strings
			val getUiPrice: (Double) -> String = priceLocalization::getUiPrice
			val totals = clientState.order.totals
			fun getPluralizedItems(count: Int): String {
				// Picks the plural form from the last digits: 12 gives a fixed literal instead of
				// a localized phrase, 21 gives itemsOne, 3 gives itemsFew, 25 and 0 give
				// itemsMany; %COUNT is replaced by the number.
				val lastDigit = count % 10
				val lastTwoDigits = count % 100
				return when {
					lastTwoDigits in 11..19 -> "$count товаров"
					lastDigit == 1 -> pluralPhrases.itemsOne.replace("%COUNT", count.toString())
					lastDigit in 2..4 -> pluralPhrases.itemsFew.replace("%COUNT", count.toString())
					else -> pluralPhrases.itemsMany.replace("%COUNT", count.toString())
				}
			}

			val itemsCountText = getPluralizedItems(totals.itemsCount())
			val isAuthorized = orderType is Authorized
			// A zero fee counts as none, so its row is dropped; with no selected terminal there is
			// never a service fee.
			val serviceFee: Double? = when (orderTerminalState) {
				is SelectedState -> {
					val sf = orderTerminalState.serviceFee
					if (sf != 0.0) sf else null
				}
				else -> null
			}

			// Both terminal states carry a priority fee; zero again means no row.
			val priority: Number? = when (orderTerminalState) {
				is SelectedState -> {
					val sp = orderTerminalState.priorityFee
					if (sp != 0.0) sp else null
				}
				is UnselectedState -> {
					val up = orderTerminalState.priorityFee
					if (up != 0.0) up else null
				}
			}

			val rows = buildList{
				add( InfoRow(label = itemsCountText, value = getUiPrice(totals.itemsSum.amount), ))
				// Free delivery shows a formatted zero; an error or any other state adds no
				// delivery row here.
				val deliveryPriceText = when (deliveryPriceState) {
					is DeliveryPriceFree -> (localizationLazy.value as LocalizationProvider).strings.formatPrice(0.0)
					is DeliveryPriceLoaded -> (localizationLazy.value as LocalizationProvider).strings.formatPrice(deliveryPriceState.amount)
					else -> null
				}
				deliveryPriceText?.let { add(InfoRow(pluralPhrases.delivery, it))}

				if (isAuthorized) {
					// Points rows appear only for authorized users; the write-off sums bonus and
					// cashback, so 50 and 20 show as a minus row for 70.
					if (totals.pointsAccrual > 0) add(InfoRow(pluralPhrases.pointsAccrual, "+ " + (localizationLazy.value as LocalizationProvider).strings.formatPoints(totals.pointsAccrual), null, InfoRowType.POINTS_ACCRUAL))
					val totalUsed = totals.bonusWriteOff.amount + totals.cashbackWriteOff.amount
					if (totalUsed > 0.0) add(InfoRow(pluralPhrases.pointsWriteOff, "- " + (localizationLazy.value as LocalizationProvider).strings.formatPoints(totalUsed), null, InfoRowType.POINTS_WRITE_OFF))
				}

				if (serviceFee != null) {
					// Delivery orders get their own service fee label.
					val label = if (clientState.order.type == OrderType.DELIVERY) pluralPhrases.serviceFeeDelivery else pluralPhrases.serviceFee
					add(InfoRow(label, getUiPrice(serviceFee), null))
				}

				priority?.let { add(InfoRow(pluralPhrases.priority, getUiPrice(it.toDouble()), pluralPhrases.priorityHint,)) }

				val err = when (deliveryPriceState) {
					is DeliveryPriceError -> {
						// The error row reuses the price hint with its %PRICE placeholder removed
						// and shows the amount carried by the error state.
						val raw = (localizationLazy.value as LocalizationProvider).strings.deliveryPrice.priceHint.replace("%PRICE", "")
						// Подпись без суммы: оставляем только буквы и разделители
						val noPrice = buildString {
							for (ch in raw) if (ch.isLetter() || CharUtils.isSpacing(ch)) append(ch)
						}
						InfoRow(noPrice, (localizationLazy.value as LocalizationProvider).strings.formatPrice(deliveryPriceState.amount), type = InfoRowType.ERROR)
					}
					else -> null
				}
				err?.let { add(it) }
			}

			// The total comes from the order's own totalPrice, not from summing the rows above.
			val totalRow = InfoRow(pluralPhrases.total, getUiPrice(clientState.order.totalPrice), null)

			OrderSummaryState(rows, totalRow)
		}

		else -> OrderSummaryResult.IdleState
	}
}
