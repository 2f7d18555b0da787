/*
 * Draws a profile card from the component's userInfo value and redraws it whenever that value
 * changes. An empty state draws nothing. A loaded state draws an avatar, the name, a clickable
 * phone row and a second clickable text beside them. The avatar shows the loaded initials in a
 * tinted circle, or a fixed image when there are none. Edit and logout taps go straight to the
 * component's onEditClick and onLogoutClick.
 */
package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile.model.ProfileInfoEmpty
import app.profile.model.ProfileInfoLoaded
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import arora.multiplatform.components.application.cabinet.components.cabinetUserCard.CabinetProfileInfoComponent

/**
 * Holds two overloads. The three-argument one discards its composer and changed arguments and
 * delegates to the one-argument version below.
 */
object ProfileInfoView {
    /** The compiled form's entry that ComponentRenderer2's kind 0 calls. */
    @Composable
    fun renderProfileInfo(component: CabinetProfileInfoComponent, composer: androidx.compose.runtime.Composer, changed: Int) = renderProfileInfo(component)


    @Composable
    fun renderProfileInfo(component: CabinetProfileInfoComponent) {
        // subscribeAsState turns userInfo into Compose state, so a new value recomposes this
        // function. The by delegate makes registrationState a delegated local, which Kotlin cannot
        // smart-cast, hence the explicit ProfileInfoLoaded casts inside the loaded branch.
        val registrationState by component.userInfo.subscribeAsState()
        when (registrationState) {
            // The empty state emits no layout at all, so the card takes no space until data
            // arrives.
            ProfileInfoEmpty -> {}
            is ProfileInfoLoaded -> {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.n)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.g,
                        verticalAlignment = Alignment.Top
                    ) {
                        Row {
                            Box(
                                modifier = Modifier.padding(vertical = 3.dp).size(44.dp)
                            ) {
                                // Null and "" both count as missing initials. Example: initials
                                // "AB" draw AB in the circle, while null or "" draw the fixed
                                // image instead.
                                if ((registrationState as ProfileInfoLoaded).initials.isNullOrEmpty()) {
                                    Image(
                                        painter = painterResource(2131231019),
                                        contentDescription = ""
                                    )
                                } else {
                                    // fillMaxSize fills the 44dp box, and clip comes before
                                    // background so that the tint is drawn only inside the circle.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .clip(CircleShape)
                                            .background(MaterialTheme.colorScheme.f.copy(alpha = 0.4f)),
                                        contentAlignment = Alignment.e
                                    ) {
                                        Text(
                                            text = (registrationState as ProfileInfoLoaded).initials ?: "",
                                            color = MaterialTheme.colorScheme.p,
                                            fontSize = 20.sp,
                                            fontWeight = FontWeight.f,
                                            lineHeight = 24.sp
                                        )
                                    }
                                }
                            }
                            // This column and the avatar box each take 3dp above and below plus
                            // 44dp of content, 50dp in all, so the text block lines up with the
                            // avatar.
                            Column(
                                modifier = Modifier
                                    .padding(start = 12.dp, top = 3.dp, bottom = 3.dp)
                                    .height(44.dp),
                                verticalArrangement = Arrangement.g
                            ) {
                                Text(
                                    text = (registrationState as ProfileInfoLoaded).name,
                                    color = ChannelFactory.primaryTextColor(MaterialTheme.colorScheme),
                                    fontWeight = FontWeight.f,
                                    style = MaterialTheme.typography.g
                                )
                                // remember(component) keeps one function reference per component
                                // instance, so recomposition hands clickable the same onClick, and
                                // a new one is made only when the component changes. The whole
                                // row, phone text and icon, is the tap target for editing.
                                Row(
                                    modifier = Modifier.clickable(
                                        onClick = remember(component) { component::onEditClick }
                                    ),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                                ) {
                                    Text(
                                        text = component.phone,
                                        color = MaterialTheme.colorScheme.f.copy(alpha = 0.8f),
                                        fontWeight = FontWeight.f,
                                        style = MaterialTheme.typography.n
                                    )
                                    Icon(
                                        painter = painterResource(2131230804),
                                        contentDescription = "",
                                        tint = MaterialTheme.colorScheme.f.copy(alpha = 0.8f)
                                    )
                                }
                            }
                        }
                        // Shows component.name rather than the loaded state's name used above, and
                        // calls onLogoutClick when tapped, with its handler remembered per
                        // component the same way as the edit row.
                        Text(
                            text = component.name,
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .clickable(
                                    onClick = remember(component) { component::onLogoutClick }
                                ),
                            color = MaterialTheme.colorScheme.f.copy(alpha = 0.8f),
                            fontWeight = FontWeight.f,
                            style = MaterialTheme.typography.n
                        )
                    }
                }
            }
        }
    }
}
