/*
 * Renders a QR-code screen for a QRComponent by matching the current QrState value and choosing
 * one of three layouts. A Loaded state with a non-empty timer shows a title, the timer text, the
 * image built from qrData and a description. A Loaded state without a timer, and the Empty state,
 * both show the same centered progress indicator. Error shows the same header with a fixed zero
 * timer, a static image, an error message and a button that calls the component's updateQrCode.
 * All fixed texts come from component.qrCode, and only the state decides which layout appears.
 */
package evlerix.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr.QRComponent
import app.components.AppButton
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import image.ModelImage
import state.QrState
import theme.primaryTextColor
import theme.secondaryTextColor

@Composable
fun renderEvleRix(component: QRComponent){
    val state = v_2.H(component.state)
    val spec = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Inside each branch, model is smart-cast to that case, so Loaded's timer and qrData and
    // Error's message are read without casts.
    when (val model = state.value){
        is QrState.Loaded -> {
            // Both null and "" fall through to the spinner branch, so a Loaded state that has no
            // timer looks the same as Empty.
            if (!model.timer.isNullOrEmpty()) {
                Column(modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .background(spec.surface)
                    .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    Text(
                        text = component.qrCode.title,
                        modifier = Modifier.padding(bottom = 6.dp),
                        color = spec.primaryTextColor,
                        fontWeight = FontWeight.Medium,
                        style = typography.labelMedium
                    )
                    Text(
                        text = model.timer ?: "00:00:00",
                        color = spec.primaryTextColor,
                        fontSize = 38.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    u_2.f()
                    // Height is set before padding, so of the 180dp box only 164dp is left for
                    // content after 8dp top and bottom; the two children are stacked, so the
                    // 200dp-wide surface box is drawn behind the image.
                    Box(
                        modifier = Modifier
                            .height(180.dp)
                            .padding(vertical = 8.dp)
                    ){
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(200.dp)
                                .background(spec.surface)
                        )
                        // ContentScale.Fit keeps the image's aspect ratio inside the 164dp area;
                        // the success and error callbacks are remembered no-op lambdas, so the
                        // same instances are passed on every recomposition.
                        ModelImage(
                            model = model.qrData,
                            modifier = Modifier
                                .fillMaxSize()
                                .alpha(0.99f),
                            contentScale = ContentScale.Fit,
                            onSuccess = remember { { _ -> } },
                            onError = remember { { _ -> } }
                        )
                    }
                    // The 94dp bottom padding keeps empty space below the description inside the
                    // column.
                    Text(
                        text = component.qrCode.description,
                        modifier = Modifier.padding(bottom = 94.dp),
                        color = spec.secondaryTextColor,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        style = typography.bodyLarge
                    )
                }
            } else {
                // No timer yet: show the loading indicator
                Box(modifier = Modifier
                    .background(spec.surface)
                    .fillMaxHeight(0.5f)
                    .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }
        // Empty is matched by equality, not by type, and gets the same layout as a Loaded state
        // without a timer: fillMaxHeight(0.5f) takes half of the available height, for example
        // 400dp out of 800dp.
        QrState.Empty -> {
            Box(modifier = Modifier
                .background(spec.surface)
                .fillMaxHeight(0.5f)
                .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
        is QrState.Error -> {
            // The Error layout repeats the Loaded header, but the title and timer use
            // secondaryTextColor instead of primaryTextColor.
            Column(modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(spec.surface)
                .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Text(
                    text = component.qrCode.title,
                    modifier = Modifier.padding(bottom = 6.dp),
                    color = spec.secondaryTextColor,
                    fontWeight = FontWeight.Medium,
                    style = typography.labelMedium
                )
                // The timer here is a fixed string and is not read from the state.
                Text(
                    text = "00:00:00",
                    color = spec.secondaryTextColor,
                    fontSize = 38.sp,
                    fontWeight = FontWeight.Medium,
                )
                u_2.f()
                // The size is applied before the padding, so the image is drawn in a 180dp-wide by
                // 164dp-high area inside a 180dp square.
                Image(
                    // drawable resource id
                    painter = painterResource(2131231022),
                    contentDescription = "",
                    modifier = Modifier
                        .size(180.dp)
                        .padding(vertical = 8.dp)
                )
                // Copying the message into a local val lets the null check below smart-cast it to
                // a non-null String for Text.
                val message = model.message
                // A null or empty message falls back to component.qrCode.message, so the error
                // text comes from the state only when the state carries one.
                if (!message.isNullOrEmpty()) {
                    Text(
                        text = message,
                        modifier = Modifier.padding(bottom = 14.dp),
                        color = spec.error,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        style = typography.bodyLarge
                    )
                } else {
                    Text(
                        text = component.qrCode.message,
                        modifier = Modifier.padding(bottom = 14.dp),
                        color = spec.error,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        style = typography.bodyLarge
                    )
                }
                // Keyed on component, this keeps the same function reference across recompositions
                // and creates a new one only when a different component is passed; clicking the
                // button calls updateQrCode on that component.
                val refresh = remember(component) {
                    component::updateQrCode
                }
                AppButton(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .height(48.dp)
                        .fillMaxWidth(),
                    onClick = refresh,
                    text = component.qrCode.label,
                )
            }
        }
    }
}
