package response

import network.model.AroraResponse

/** The API's envelope under the name the client state repository uses. */
typealias ServerResponse<T> = AroraResponse<T>
