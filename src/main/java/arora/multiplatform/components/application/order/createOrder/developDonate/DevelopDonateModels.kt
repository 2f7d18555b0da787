package arora.multiplatform.components.application.order.createOrder.developDonate

/** The section shows nothing (written from DevelopDonateSection, its caller). */
data object Hidden : DevelopDonateComponent.Model

/** Nothing known yet: the component's first state (written from DefaultDevelopDonateComponent). */
data object Loading : DevelopDonateComponent.Model
