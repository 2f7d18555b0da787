package network

import network.model.AroraResponse

/** The API's envelope under the name the order processing repository uses. */
typealias BaseResponse<T> = AroraResponse<T>
