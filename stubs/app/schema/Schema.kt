// Stand-in for Room's schema readers (package app.schema): a foreign key row (IndexEntry: from,
// id, seq, to; ordered by id, then seq) and an index's description (IndexInfo: name, unique,
// columns and their orders).
package app.schema

data class IndexEntry(val from: String, val id: Int, val sequence: Int, val to: String) : Comparable<IndexEntry> {
    override fun compareTo(other: IndexEntry): Int =
        if (id == other.id) sequence - other.sequence else id - other.id
}

data class IndexInfo(val name: String, val unique: Boolean, val columns: List<String>, val orders: List<String>)
