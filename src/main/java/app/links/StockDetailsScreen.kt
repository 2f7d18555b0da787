/*
 * Draws the details screen for one stock item from the state that a DefaultStockDetailsComponent
 * publishes, and sends user actions back to that component. Content subscribes to the component's
 * state and chooses one of four branches: nothing, a loading screen, an error screen with retry
 * and back, or the full content. The content branch stacks a scrolling column under a fixed bottom
 * button in one Box. The column has a parallax header image, then a rounded card with the title,
 * teaser, an optional promocode block and an HTML description whose links can be tapped.
 */
package app.links

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsComponent
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsContent
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsErrorState
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsInitialState
import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsLoadingState
import arora.multiplatform.components.application.menu.component.stocks.details.texts
import button.PrimaryButton
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.ui.launch.ErrorScreen
import html.fromHtml
import image.RemoteImage
import loading.LoadingScreen
import styles.LinkStyle
import text.toAnnotatedString
import theme.coloredShadow
import theme.shadowColor
import theme.textPrimary
import theme.textSecondary

object StockDetailsScreen {
    /** The compiled form's entry that ComponentRenderer2's kind 8 calls. */
    @Composable
    fun Content(component: DefaultStockDetailsComponent, composer: androidx.compose.runtime.Composer, changed: Int) = Content(component)

    /**
     * Recomposes whenever the component's state value changes, because the state is read through
     * subscribeAsState; every layout size below comes from the screen width in dp.
     */
    @Composable
    fun Content(component: DefaultStockDetailsComponent) {
        val configuration = LocalConfiguration.current
        val width = configuration.screenWidthDp
        // Delegated with by, so each read of model gets the current state, and a new state from
        // the component redraws the screen.
        val model by component.state.subscribeAsState()
        when (val result = model) {
            is StockDetailsContent -> {
                val scrollState = rememberScrollState()
                val imageRatio = result.imageRatio
                // Header height in dp is the screen width times the item's image ratio, so the
                // image keeps its proportions: a 360 dp wide screen with a ratio of 0.5 gives a
                // 180 dp header.
                val aspectRatio = width * imageRatio
                // The scrolling Column and the promocode button are siblings here, so the button
                // is drawn on top of the content and does not scroll with it.
                Box(modifier = Modifier) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.surface)
                            .verticalScroll(scrollState),
                    ) {
                        // Shifts the header down by half the scroll offset, so it moves at half
                        // the speed of the content for a parallax effect: after 200 px of scroll
                        // it is pushed down 100 px and has moved up only 100 px on screen.
                        Box(
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.surface)
                                .fillMaxWidth()
                                .height(aspectRatio.dp)
                                .graphicsLayer { translationY = 0.5f * scrollState.value }
                        ) {
                            // Crop fills the whole width by height box, so images whose ratio
                            // differs from imageRatio are cut rather than stretched.
                            RemoteImage(
                                url = result.image,
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .size(width = width.dp, height = aspectRatio.dp),
                                contentScale = ContentScale.Crop,
                            )
                            // Tapping this circular image in the header's top end corner calls
                            // onCloseClicked on the component.
                            Image(
                                painter = painterResource(2131231044),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(top = 36.dp, end = 16.dp)
                                    .size(24.dp)
                                    .clip(CircleShape)
                                    .clickable { component.onCloseClicked() }
                            )
                        }
                        val promocode = result.promocode
                        // The negative offset pulls the card 30 dp up over the bottom of the
                        // header image. The minimum height equal to the header height keeps the
                        // card tall enough when the text is short.
                        Column(
                            modifier = Modifier
                                .offset(y = (-30).dp)
                                .fillMaxWidth()
                                .heightIn(min = aspectRatio.dp)
                                .coloredShadow(
                                    color = MaterialTheme.colorScheme.shadowColor,
                                    alpha = 0.1f,
                                    borderRadius = 26.dp,
                                    blurRadius = 10.dp,
                                    offsetY = (-10).dp,
                                )
                                .background(
                                    MaterialTheme.colorScheme.surface,
                                    RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
                                )
                                // Leaves room for the bottom button when a promocode is shown
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    bottom = if (!promocode.isNullOrEmpty()) 60.dp else 16.dp
                                )
                        ) {
                            Text(
                                text = result.title,
                                style = MaterialTheme.typography.titleLarge,
                                fontWeight = FontWeight.SemiBold,
                                color = MaterialTheme.colorScheme.textPrimary,
                                modifier = Modifier
                                    .padding(top = 36.dp)
                            )
                            // The teaser is drawn only when it is not null; an empty string still
                            // gets a Text with its 10 dp top padding.
                            result.teaser?.let {
                                Text(
                                    text = it,
                                    style = MaterialTheme.typography.bodyLarge,
                                    fontWeight = FontWeight.Medium,
                                    color = MaterialTheme.colorScheme.textSecondary,
                                    modifier = Modifier
                                        .padding(top = 10.dp)
                                )
                            }
                            // The promocode block appears only for a non-null, non-empty code, the
                            // same test that decides the bottom button and the extra bottom
                            // padding, so all three appear or vanish together.
                            if (!promocode.isNullOrEmpty()) {

                                // Read from the composition here, because the copy lambda below
                                // runs outside composition and cannot read a CompositionLocal
                                // itself.
                                val clipboard = LocalClipboardManager.current
                                // On copy, the code goes to the clipboard as plain text first, and
                                // only then is the component told through onPromocodeCopied.
                                PromocodeBlock(
                                    promocode = promocode,
                                    label = result.promocodeLabel,
                                    onCopyClick = {
                                        clipboard.setText(
                                            AnnotatedString(
                                                text = result.promocode.orEmpty()
                                            )
                                        )
                                        component.onPromocodeCopied()
                                    }
                                )
                            }
                            val description = result.description
                            if (!description.isNullOrEmpty()) {
                                // Read during composition for the same reason as the clipboard:
                                // the tap handler below needs it but runs outside composition.
                                val uriHandler = LocalUriHandler.current
                                // HTML is parsed first, then Linkify adds spans for plain web
                                // addresses that had no markup. Linkify drops the spans there are,
                                // so the markup's links are set again after it: both kinds of link
                                // reach the annotated string.
                                val string = SpannableString.valueOf(fromHtml(description))
                                // Saves each markup URLSpan together with its start and end before
                                // Linkify runs, since the positions can no longer be read once
                                // Linkify has removed the spans.
                                val markupLinks = string.getSpans(0, string.length, URLSpan::class.java)
                                    .map { Triple(it, string.getSpanStart(it), string.getSpanEnd(it)) }
                                Linkify.addLinks(string, Linkify.WEB_URLS)
                                // Sets each saved span again on its old range. With
                                // exclusive-exclusive flags, text inserted at either edge of the
                                // range is not added to the link.
                                markupLinks.forEach { (span, start, end) -> string.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                                // Turns the spannable into an annotated string, with the first
                                // style as the base for the text and LinkStyle passed for the
                                // links.
                                val text = string.toAnnotatedString(
                                    SpanStyle(
                                        color = MaterialTheme.colorScheme.textPrimary,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                    ),
                                    LinkStyle,
                                )
                                // The top padding is 0 when a promocode block sits above the text
                                // and 16 dp when the description follows the title or teaser
                                // directly.
                                ClickableText(
                                    text = text,
                                    modifier = Modifier
                                        .padding(top = if (!promocode.isNullOrEmpty()) 0.dp else 16.dp),
                                    style = MaterialTheme.typography.bodyLarge,
                                    onClick = { offset ->
                                        text.getStringAnnotations("URL", offset, offset)
                                            .firstOrNull()
                                            ?.let { uriHandler.openUri(it.item) }
                                    }
                                )
                            }
                        }
                    }
                    // This check reads result.promocode directly but gives the same answer as the
                    // local promocode test used for the card padding.
                    if (!result.promocode.isNullOrEmpty()) {
                        PrimaryButton(
                            text = result.promocodeButton,
                            onClick = { component.onActivateClicked() },
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.surface)
                                .padding(16.dp)
                                .height(48.dp)
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter),
                        )
                    }
                }
            }
            is StockDetailsErrorState -> {
                // All four labels come from the component's error texts. The main action asks the
                // component to load the details again, and the second action goes back.
                ErrorScreen(
                    message = component.texts.error.message,
                    title = component.texts.error.title,
                    actionName = component.texts.error.actionName,
                    secondaryActionName = component.texts.error.secondaryActionName,
                    onActionClick = { component.loadDetails() },
                    onSecondaryAction = { component.onBackClicked() }
                )
            }
            // The initial state draws nothing, so the screen stays blank until the component moves
            // to loading, content or error.
            StockDetailsInitialState -> {}
            // Shows a full loading screen while the details are being fetched; there are no
            // actions on this branch.
            StockDetailsLoadingState -> {
                LoadingScreen()
            }
        }
    }

}
