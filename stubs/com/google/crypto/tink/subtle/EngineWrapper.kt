// Stand-in for Tink's EngineWrapper: b (getInstance) gives the JCE engine for an algorithm from a
// provider (null: the default lookup).
package com.google.crypto.tink.subtle

import java.security.Provider

interface EngineWrapper<T> {
    fun b(algorithm: String, provider: Provider?): T
}
