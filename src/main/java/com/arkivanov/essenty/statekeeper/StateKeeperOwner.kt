/*
 * Marks a type that exposes a StateKeeper through one read-only property.
 */
package com.arkivanov.essenty.statekeeper

interface StateKeeperOwner {
    val stateKeeper: StateKeeper
}
