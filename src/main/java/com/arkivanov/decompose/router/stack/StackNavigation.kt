/*
 * Combines stack navigator operations with a source of stack navigation events.
 */
package com.arkivanov.decompose.router.stack

import navigation.StackEvent
import com.arkivanov.decompose.router.children.NavigationSource

interface StackNavigation<C> : StackNavigator<C>, NavigationSource<StackEvent>
