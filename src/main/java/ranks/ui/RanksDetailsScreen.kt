/*
 * Draws the rank details screen by collecting the component's state flow and choosing one layout
 * per state: a rank list or max-rank reward view for RanksData, an error card, a loading card with
 * a spinner, or a level view for RanksGalvenorData. Text comes from the state object, so the
 * screen holds no state of its own and redraws whenever the flow emits. The only action sent back
 * to the component is openLink from the loyalty link, and RanksErrorContent is given the component
 * too.
 */
package ranks.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CardUK
import app.ranks.RanksData
import app.ranks.RanksError
import app.ranks.RanksLoading
import app.ranks.RankLevelData as RanksGalvenorData
import app.theme.textPrimary
import image.RemoteImage as NetworkImage
import app.ui.ranking.renderRankList as RankList
import app.ui.ranking.RanksErrorContent
import arora.multiplatform.components.application.cabinet.components.ranks.details.RanksDetailsComponent

@Composable
fun RanksDetailsScreen(
    component: RanksDetailsComponent,
) {

    // The by-delegate reads the collected value, so each new emission from component.state
    // recomposes this function and picks the branch again.
    val state by component.state.collectAsState()

    // Binding the state to dataState lets each branch use the smart-cast type's fields directly.
    when (val dataState = state) {
        is RanksData -> Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            // Shared by the screen title, the bonus-points heading and, at 14 sp, the closing
            // happy-orders line.
            val titleStyle = TextStyle(
                color = MaterialTheme.colorScheme.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Reads localization through dataState here; the local alias below is declared only
            // after this line.
            Text(text = dataState.localization.title, modifier = Modifier.padding(bottom = 16.dp), style = titleStyle)
            // Used for every paragraph below, including the max-rank texts and the rank info line.
            val bodyStyle = TextStyle(
                color = MaterialTheme.colorScheme.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            val localization = dataState.localization
            // The highest rank is reached: show the reward picture instead of the rank list
            if (dataState.maxRankInfo != null) {
                Text(text = localization.maxRankTitle, style = bodyStyle)
                Image(
                    painter = painterResource(2131230983),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 16.dp)
                        .height(110.dp)
                        .width(140.dp)
                )
                // The branch has already checked maxRankInfo for null, so orEmpty only turns the
                // nullable type into a String and yields "" only if a second read returns null.
                Text(text = dataState.maxRankInfo.orEmpty(), style = bodyStyle)
            } else {
                Text(text = dataState.rankInfo, modifier = Modifier.padding(bottom = 16.dp), style = bodyStyle)
                // Drawn only when no max rank is set, right under the rank info paragraph.
                RankList(dataState.ranksList)
            }
            // From here on the texts are shown in both the max-rank and the rank-list case.
            Text(text = localization.youCanPayYourFavoriteDishes, modifier = Modifier.padding(vertical = 16.dp), style = bodyStyle)
            Text(text = localization.howToGetBonusPoints, style = titleStyle)
            Text(text = localization.info, modifier = Modifier.padding(vertical = 8.dp), style = bodyStyle)
            // copy keeps the heading's colour and SemiBold weight but drops the size from 16 to 14
            // sp; the 40 dp bottom padding ends the column.
            Text(
                text = localization.happyOrders,
                modifier = Modifier.padding(bottom = 40.dp),
                style = titleStyle.copy(fontSize = 14.sp)
            )
        }

        is RanksError -> CardUK(
            Modifier
                .clip(RoundedCornerShape(16.dp))
                .height(120.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(4.dp)
                .clip(RoundedCornerShape(8.dp))
        ) {
            // Gets the whole component rather than error details, so whatever the error view does
            // is up to that function.
            RanksErrorContent(component)
        }

        // No is-check here: RanksLoading is matched by equality, as a single object.
        RanksLoading -> CardUK(
            Modifier
                .fillMaxSize()
                .height(120.dp)
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The spinner is drawn in the background colour, centred in a box that fills the
                // card.
                CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
            }
        }

        is RanksGalvenorData -> Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            // The level layout styles text through typography plus explicit weight instead of the
            // TextStyle values of the RanksData branch.
            Text(
                text = dataState.title,
                modifier = Modifier.padding(bottom = 12.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge
            )
            // Joins two spans into one line, for example prefix "Level:" and level "Gold" give
            // "Level: Gold", with only " Gold" in the primary colour and SemiBold.
            val status = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    append(dataState.currentLevelPrefix)
                }
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                ) {
                    // The space is added here, so the prefix should not end with one or the line
                    // shows two.
                    append(" " + dataState.currentLevel)
                }
            }
            Text(text = status, modifier = Modifier.padding(bottom = 12.dp))
            // Shown only when the state has an amount to obtain; when null, the line and its 12 dp
            // padding are left out.
            dataState.amountToObtain?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(bottom = 12.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // Same rule as above for the amount to retain; either, both or neither line may
            // appear.
            dataState.amountToRetain?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(bottom = 12.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The remote image, 150 dp high and full width, appears only when an image value is
            // present.
            dataState.image?.let {
                NetworkImage(
                    it,
                    "ranks image",
                    Modifier
                        .padding(bottom = 20.dp)
                        .fillMaxWidth()
                        .height(150.dp)
                )
            }
            // The about heading and message are always shown, whatever optional fields are
            // missing.
            Text(
                text = dataState.aboutTitle,
                modifier = Modifier.padding(bottom = 4.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = dataState.aboutMessage,
                modifier = Modifier.padding(bottom = 4.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
            // The link is shown only when both its text and its target are present
            val linkText = dataState.loyaltyLinkText
            // openLink takes no argument, so the URL checked here is not handed to the
            // click from this screen.
            if (linkText != null && dataState.loyaltyLink != null) {
                // Padding comes before clickable in the chain, so only the text's own bounds take
                // taps, not the 4 and 8 dp around them.
                Text(
                    text = linkText,
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 8.dp)
                        .clickable(enabled = true, onClick = component::openLink),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold,
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // Always shown last, with 20 dp below it closing the column.
            Text(
                text = dataState.aboutAdditional,
                modifier = Modifier.padding(bottom = 20.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

}

/** The screen in the compiled form ComponentRenderer2's kind 9 calls. */
object RanksDetailsScreen {
    /**
     * Forwards only the component to the top-level RanksDetailsScreen; the composer and changed
     * parameters are not passed on.
     */
    @Composable
    fun Content(component: RanksDetailsComponent, composer: androidx.compose.runtime.Composer, changed: Int) = ranks.ui.RanksDetailsScreen(component)
}
