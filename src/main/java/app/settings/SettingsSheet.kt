package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.localization3.LocalizationHostEight
import app.ui.screens.BottomSheetContent as SheetContent

/** The settings sheet's content (app.ui.screens.BottomSheetContent) in the compiled form ComposableContentLambda's kind 2 calls. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun BottomSheetContent(component: LocalizationHostEight, modifier: Modifier, composer: Composer, changed: Int) = SheetContent.show(component, composer, changed)
