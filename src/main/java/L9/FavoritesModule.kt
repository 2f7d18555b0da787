/*
 * Registers a Koin factory that builds a new favorites repository from the database, a remote
 * nomenclature source and the database's favoritesRowQueries.
 */
package L9

import core.database.AppDatabase
import feature.nomenclature.favorites.domain.repository.FavoritesRepository
import org.koin.dsl.module

val FavoritesModule = module {
    factory<FavoritesRepository>{
        FavoritesRepositoryImpl(
            database = get(),
            nomenclatureDataSourceRemote = get(),
            favoritesDataSourceLocal = FavoritesDataSourceLocal(
                get<AppDatabase>().favoritesRowQueries
            )
        )
    }

}
