package layoutlambdas

import androidx.compose.runtime.MutableState
import app.ui.launch.SelectionMeasurePolicy
import app.ui.launch.SemanticsLambda
import app.ui.launch.ToggleExpandedLambda

/** The constraint layout's measure policy (kinds 0 to 3 of SelectionMeasurePolicy). */
fun ConstraintMeasurePolicy(tracker: MutableState<*>, measurer: a1.m_2, constraintSet: a1.j_2, remeasure: MutableState<*>, kind: Int) =
    SelectionMeasurePolicy(tracker, measurer, constraintSet, remeasure, kind)

/** Asks the constraint layout to measure again when its helpers change. */
@Suppress("UNCHECKED_CAST")
fun ConstraintRemeasure(remeasure: MutableState<Any?>, constraintSet: a1.j_2, kind: Int) =
    ToggleExpandedLambda(remeasure as MutableState<Boolean>, constraintSet, kind)

/** The constraint layout's semantics: its measurer as design info. */
fun ConstraintSemantics(measurer: a1.m_2, kind: Int) = SemanticsLambda(measurer, kind)
