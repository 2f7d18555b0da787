// Stand-in for Glide's FactoryPools: its Factory (d creates a pooled object).
package com.bumptech.glide.util.pool

class FactoryPools {
    interface Factory<T> {
        fun d(): T
    }
}
