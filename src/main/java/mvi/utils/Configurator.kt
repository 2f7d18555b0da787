package mvi.utils

import model.Result2

/** A start-up step the launch screen waits for (e.g. getting the API session). */
interface Configurator {
    suspend fun configure(): Result2<Unit>
}
