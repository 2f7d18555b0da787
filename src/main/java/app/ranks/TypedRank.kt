/*
 * Wraps a RankItem with a type and a position, passing the wrapped item's first three components
 * on to RankItem.
 */
package app.ranks

import app.helper.ComponentContextHelper
import app.rank.RankItem
import app.util.AppUtils

/**
 * rank.first, second and third must each be a non-null String, or the cast throws during
 * construction.
 */
data class TypedRank(
    val type: AppUtils,
    val position: ComponentContextHelper,
    val rank: RankItem
) : RankItem(rank.first as String, rank.second as String, rank.third as String)
