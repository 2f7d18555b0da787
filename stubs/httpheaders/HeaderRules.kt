// Stand-in for Ktor's engine header rules (package httpheaders): separatelyAddedHeaders are the date
// headers that the library's mergeHeaders passes once per value (its private DATE_HEADERS).
package httpheaders

import io.ktor.http.HttpHeaders

object HeaderRules {
    val separatelyAddedHeaders: Set<String> = setOf(
        HttpHeaders.Date,
        HttpHeaders.Expires,
        HttpHeaders.LastModified,
        HttpHeaders.IfModifiedSince,
        HttpHeaders.IfUnmodifiedSince,
    )
}
