// Stand-ins for Glide's engine classes under their shrunk names: p_2 a job's factory source and m_2
// the pooled object that a FactoryPools.Factory creates from it and its context.
package com.bumptech.glide.load.engine

open class p_2

class m_2(@JvmField val a: p_2, @JvmField val b: Any?)

/** A pooled engine object (shrunk name A_2) that a FactoryPools.Factory creates empty. */
class A_2<T>
