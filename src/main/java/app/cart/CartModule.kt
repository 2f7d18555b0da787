/*
 * Koin module that binds CartRepository to a new CartRepositoryImpl on each injection, resolving
 * its constructor argument with get().
 */
package app.cart

import app.cart.data.CartRepositoryImpl
import feature.user.cart.domain.repository.CartRepository
import org.koin.dsl.module

object CartModule {
    val cartModule = module {
        factory<CartRepository> { CartRepositoryImpl(get()) }
    }
}
