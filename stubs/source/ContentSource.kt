// Stand-in for Ktor's OutgoingContent.WriteChannelContent (as source.ContentSource): the library's.
package source

typealias ContentSource = io.ktor.http.content.OutgoingContent.WriteChannelContent
