package network.model

/** The API's envelope under the name some repositories use. */
typealias ApiResponse<T> = AroraResponse<T>
