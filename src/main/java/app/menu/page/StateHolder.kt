package app.menu.page

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/** The menu navigation's stack of pages as MenuNavigationContext names it (Decompose's child stack). */
typealias StateHolder<C, T> = Value<ChildStack<C, T>>
