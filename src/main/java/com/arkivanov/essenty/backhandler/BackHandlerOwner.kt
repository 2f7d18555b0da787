/*
 * Marks a type that exposes a BackHandler through one read-only property.
 */
package com.arkivanov.essenty.backhandler

interface BackHandlerOwner {
    val backHandler: BackHandler
}
