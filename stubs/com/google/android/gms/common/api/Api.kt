// Stand-in for Play services' Api (an AAR): the API a client is made for, by its name;
// ApiOptions.e0 (shrunk name) is its NoOptions.
package com.google.android.gms.common.api

class Api<O : Api.ApiOptions>(val name: String) {
    interface ApiOptions {
        object NoOptions : ApiOptions

        companion object {
            @JvmField
            val e0: ApiOptions = NoOptions
        }
    }
}
