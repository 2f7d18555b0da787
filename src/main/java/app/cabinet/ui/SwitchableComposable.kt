/*
 * Renders one of several small UI pieces, chosen by an integer kind, from two untyped arguments.
 * Each branch casts payload and secondary to the types it needs, so the caller must pair kind with
 * matching values or the cast fails at runtime. Branches cover a title text, back-arrow title
 * bars, a clickable error text, slot and child content handed to caller lambdas, and a menu page
 * scaffold. By default it draws a TopAppBar.
 */
package app.cabinet.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auth.ConfigurationHost
import app.model.FieldState
import app.flow.order.OrderScreenData
import app.account.ProfileComponentImpl
import app.account.ProfileData
import app.menu.page.DefaultMenuPageComponent
import app.grid.GridScrollState
import app.navigation.lifecycle.ChildCreated
import com.arkivanov.decompose.router.slot.ChildSlot
import app.state.StateHolder
import app.topbar.NavigationState
import app.topbar.TitleState
import app.topbar.TopBarNavigationIcon
import app.topbar.TopBarTitle
import app.ui.common.MenuPageScaffold
import app.ui.screen.backTitleBar
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsButtonComponent
import com.google.crypto.tink.internal.v_2
import runtime.EmptyValueMarker

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwitchableComposable(kind: Int, payload: Any, secondary: Any?) {
    // Any kind outside 0 to 8 falls through to the TopAppBar branch, which expects TitleState and
    // NavigationState.
    when (kind) {
        0 -> {
            val item = payload as FieldState
            // secondary is cast to ConfigurationHost only when useHostTitle is true; otherwise it
            // is never read, so it may be null.
            Text(
                text = if (item.useHostTitle) (secondary as ConfigurationHost).settings.title else item.title,
                fontWeight = L0.i_2.e,
                style = MaterialTheme.typography.titleLarge
            )
        }
        1 -> {
            val orderData = payload as OrderScreenData;
            backTitleBar(
                title = orderData.screenTitle,
                onBackPress = secondary as () -> Unit,
                showShadow = false,
                backgroundColor = MaterialTheme.colorScheme.background
            )
        }
        2 -> {
            v_2.b(payload as String, secondary as NotificationsButtonComponent)
        }
        3 -> {
            val colorScheme = MaterialTheme.colorScheme
            val textStyle = MaterialTheme.typography.bodyLarge
            // Here payload is the click handler and secondary the label text, shown in the theme's
            // error colour.
            val onClick = payload as () -> Unit
            Text(
                text = secondary as String,
                modifier = Modifier.clickable { onClick() },
                color = colorScheme.error,
                fontWeight = L0.i_2.e,
                style = textStyle
            )
        }
        4 -> {
            val phoneVerificationHolder =  payload as StateHolder;
            // Content is composed only while the slot holds a child; the non-null assertion below
            // relies on this check.
            if ((phoneVerificationHolder.value as ChildSlot<*, *>).child != null) {
                val child = (phoneVerificationHolder.value as ChildSlot<*, *>).child!!
                (secondary as @Composable (Any?) -> Unit).invoke(child.instance)
            } else {
                EmptyValueMarker.value
            }
        }

        // The caller's composable renders the created child.
        5 -> (payload as @Composable (ChildCreated<*>) -> Unit).invoke(secondary as ChildCreated<*>)

        6 -> {
            val user =  payload as ProfileData;
            backTitleBar(
                title = user.info.name,
                onBackPress = (secondary as ProfileComponentImpl)::onBack,
                showShadow = false,
                backgroundColor = MaterialTheme.colorScheme.background
            )
        }

        7 -> {
            val holder = payload as DefaultMenuPageComponent
            // Both callbacks forward to the same component that is passed as state.
            MenuPageScaffold(state = holder, layoutMode = secondary as GridScrollState, onAction = { holder.onAction() }) { holder.onSecondaryAction() }
        }



        8 -> {
            val items = payload as @Composable (ArrayList<*>) -> Unit
            items.invoke(secondary as ArrayList<*>)
        }


        else -> {

            // Only the title uses onSurface; the container, scrolled container and both icon
            // colours share one base colour.
            val titleColor = MaterialTheme.colorScheme.onSurface

            val baseColor = h0.q_2.i

            // Setting scrolledContainerColor equal to containerColor keeps the bar's background
            // unchanged when content scrolls under it.
            val colors = TopAppBarDefaults.topAppBarColors(
                containerColor = baseColor,
                scrolledContainerColor = baseColor,
                navigationIconContentColor = baseColor,
                titleContentColor = titleColor,
                actionIconContentColor = baseColor
            )

            val titleState = payload as TitleState
            val navigationState = secondary as NavigationState

            TopAppBar(
                title = { TopBarTitle(titleState) },
                navigationIcon = { TopBarNavigationIcon(navigationState) },
                colors = colors
            )
        }
    }
}
