package results

/** A tapped search result: its kind ([position]) and product id ([item]). */
class ResultClick(val position: Int, val item: String)
