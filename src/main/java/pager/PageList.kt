package pager

/** A pager's [pages]; an index past them gives [fallback] (promo.cart.LambdaAdapter kind 2). */
class PageList(val pages: List<Any?>, val fallback: Any?)

/** One page of a pager under its [key] (promo.cart.LambdaAdapter kind 3). */
class PageEntry(val key: Any?)
