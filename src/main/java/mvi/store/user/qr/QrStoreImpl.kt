package mvi.store.user.qr

import feature.user.qr.domain.repository.QrRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The QR store that StoreFactory builds: a new code asked for each restaurant state, then the code and expiry the repository holds. */
class QrStoreImpl(
    private val qrRepository: QrRepository,
    private val restaurantStore: RestaurantStore,
) : QRStore {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override val state = MutableStateFlow<QRStore.State>(QRLoading)

    init {
        scope.launch {
            restaurantStore.state.collect {
                state.value = QRLoading
                state.value = try {
                    qrRepository.generateQr()
                    QRData(qrRepository.getQrCode(), qrRepository.getQrExpiry() ?: 0L)
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    QRError(e.message)
                }
            }
        }
    }
}

/** The QRStore that LambdaDispatcher declares by this name: [QrStoreImpl] over the parts Koin hands it. */
fun QRStore(qrRepository: QrRepository, restaurantStore: RestaurantStore): QRStore = QrStoreImpl(qrRepository, restaurantStore)
