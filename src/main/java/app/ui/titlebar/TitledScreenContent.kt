/*
 * Lays out a scrollable cabinet screen as a top-aligned, start-aligned column that fills the
 * width. The CabinetComponent hands one of its fields to each section, and the ChoiceState
 * supplies the text of a footer placed below them. The background colour is read through
 * f0_2.a.current, so it follows that value at each recomposition.
 */
package app.ui.titlebar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cabinet.ui2.CabinetTabsContent
import app.profile.ProfileInfoView
import app.ui.referral.ReferralBannerContent
import app.util2.CabinetFeaturesContent
import cabinet.page.CabinetComponent
import cabinet.page.ChoiceState
import compose.lambdas.LegalInformationContent
import fonts.FontStyleValue
import lottery.LotteryTicketsContent
import palette.ChannelFactory
import shapes.BorderColors
import textstyle.SizeConfig
import units.CharUtils

@Composable
fun TitledScreenContent(
    content: CabinetComponent,
    title: ChoiceState,
    pv: PaddingValues
) {
    // Modifier order matters here: padding comes before background, so the padded band stays
    // outside the painted shape, and verticalScroll comes last, so the children scroll inside the
    // painted area.
    Column(
        modifier = Modifier
            .padding(pv)
            .fillMaxWidth()
            .background(f0_2.a.current.n, BorderColors.shape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The call order is the on-screen order, from the profile card at the top down to legal
        // information; moving a line moves that section.
        ProfileInfoView.renderProfileInfo(content.userCard)
        ReferralBannerContent(content.referralBanner)
        CabinetFeaturesContent(content.features)
        LotteryTicketsContent(content.lotteryTickets)
        CabinetTabsContent(content.profile)
        LegalInformationContent(content.legalInformation)
        // The footer spans the full width with 24 dp above and 18 dp below, so it sits apart from
        // the last section and from the bottom edge.
        Text(
            title.text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 24.dp,
                    bottom = 18.dp
                ),
            color = ChannelFactory.footerTextColor(f0_2.a.current),
            fontSize = CharUtils.sp(11),
            fontWeight = FontStyleValue.accentWeight,
            textAlign = SizeConfig(3)
        )
    }
}
