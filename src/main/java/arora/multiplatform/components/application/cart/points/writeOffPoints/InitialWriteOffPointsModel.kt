package arora.multiplatform.components.application.cart.points.writeOffPoints

/** Before the points store answers: nothing may be written off yet. */
internal val InitialWriteOffPointsModel: WriteOffPointsComponent.Model =
    WriteOffPointsData(emptyList(), "", 0.0, "", null, null, null, "", null, "")
