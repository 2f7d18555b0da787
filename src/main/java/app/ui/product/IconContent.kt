package app.ui.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R

/**
 * Image drawn in place of the "imageId" inline content placeholder.
 */
val IconContent: @Composable (String) -> Unit = {
    Image(
        painterResource(id = R.drawable.ic_heart),
        contentDescription = "",
        modifier = Modifier
            .padding(start = 8.dp)
            .fillMaxSize()
    )
}
