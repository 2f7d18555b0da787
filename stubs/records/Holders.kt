// Stand-in for the holders Compose UI's dispose effects clear (package records): a flag set once
// the effect leaves, and a view record dropped by it.
package records

class FlagHolder {
    @JvmField var flag: Boolean = false
}

class ViewRecord {
    @JvmField var viewRecord: Any? = null
}

class ViewRecordHolder {
    @JvmField var viewRecord: Any? = null
}
