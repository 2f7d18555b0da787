package arora.multiplatform.components.application.cart.points.writeOffPoints

/** Before the points store answers: nothing may be written off yet. */
internal val InitialWriteOffPointsModel: WriteOffPointsComponent.Model =
    WriteOffPointsData(emptyList(), "", 0.0, "", null, null, null, "", null, "")

/** The waiting model under the name the grab-bag app.ui.screens.StateMapper uses. */
internal val WriteOffPointsLoading: WriteOffPointsComponent.Model get() = InitialWriteOffPointsModel

/** The component under the name the grab-bag StateMapper uses (kind 25). */
internal typealias WriteOffPointsComponentImpl = DefaultWriteOffPointsComponent

/** The waiting model under the name the write-off dialog (points/WriteOffPointsKt.kt) uses. */
internal val NoData: WriteOffPointsComponent.Model get() = InitialWriteOffPointsModel
