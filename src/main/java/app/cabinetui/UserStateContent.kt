package app.cabinetui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graph.AppGraph
import app.points.ui.UserPointsSection
import app.ui.CharUtils
import app.ranks3.ShowRanks
import arora.multiplatform.components.application.cabinet.components.cabinetFeatures.CabinetFeaturesComponent

/** The user's cabinet features: the points card, then the ranks, then the addresses and order history cards. */
@Composable
fun UserInfoContent(component: CabinetFeaturesComponent) {
    Column(modifier = Modifier.fillMaxWidth()) {
        UserPointsSection.render(Modifier.fillMaxWidth(), component.points)
        ShowRanks(Modifier.fillMaxWidth(), component.ranks)
        UserCards(component)
    }
}

/** A user with no loyalty card has no points card; the ranks and the cards still show. */
@Composable
fun WithoutLoyaltyCardContent(component: CabinetFeaturesComponent) {
    ShowRanks(Modifier.fillMaxWidth(), component.ranks)
    UserCards(component)
}

/** The addresses and order history cards side by side. */
@Composable
private fun UserCards(component: CabinetFeaturesComponent) {
    Row(modifier = Modifier.fillMaxWidth()) {
        CharUtils.UserAddress(Modifier, component.address)
        AppGraph.GarveNex(Modifier, component.features)
    }
}

/** While the user is loading, the features' place shows a progress indicator. */
@Composable
fun UserLoadingContent(component: CabinetFeaturesComponent) {
    Box(modifier = Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** A failed load shows the points card, which offers its own retry. */
@Composable
fun UserErrorContent(component: CabinetFeaturesComponent) {
    UserPointsSection.render(Modifier.fillMaxWidth(), component.points)
}
