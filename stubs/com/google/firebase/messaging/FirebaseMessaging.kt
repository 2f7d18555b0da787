package com.google.firebase.messaging

import com.google.firebase.FirebaseApp
import com.google.firebase.events.EventHandler
import com.google.firebase.events.Subscriber
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

// Stand-in for Firebase's FirebaseMessaging: a is the app, b the (absent) instance id, f the
// auto-init setting, g the init executor and g() the token sync. Tokens are made here and kept in
// memory (the store l); nothing is sent.
class FirebaseMessaging(@JvmField val a: FirebaseApp) {
    @JvmField
    var b: FirebaseInstanceIdInternal? = null

    @JvmField
    val f = AutoInit(this)

    @JvmField
    val g: Executor = Executors.newSingleThreadExecutor { Thread(it, "Firebase-Messaging-Init").apply { isDaemon = true } }

    /** Makes sure a token is stored, on the init executor. */
    fun g() {
        g.execute { blockingGetToken() }
    }

    /** The stored token for this app, made on first use. */
    fun blockingGetToken(): String = l.getOrPut(a.name) { UUID.randomUUID().toString().replace("-", "") }

    /** Auto-init setting: read from the "com.google.firebase.messaging" preferences once. */
    class AutoInit(@JvmField val messaging: FirebaseMessaging) {
        @JvmField
        val subscriber = Subscriber()

        @JvmField
        var eventHandler: EventHandler<Any>? = null

        @JvmField
        var autoInitEnabled: Boolean? = null

        private var initialized = false

        @Synchronized
        fun initialize() {
            if (initialized) return
            val prefs = messaging.a.context.getSharedPreferences("com.google.firebase.messaging", 0)
            autoInitEnabled = if (prefs.contains("auto_init")) prefs.getBoolean("auto_init", false) else null
            if (autoInitEnabled == null) {
                // Waits for a data collection default change until a value is set.
                val handler = object : EventHandler<Any> {
                    override fun handle(event: Any) {
                        if (autoInitEnabled != false) messaging.g()
                    }
                }
                eventHandler = handler
                subscriber.subscribe(handler)
            }
            initialized = true
        }
    }

    companion object {
        /** Tokens by app name. */
        @JvmField
        val l = ConcurrentHashMap<String, String>()

        private val instances = ConcurrentHashMap<FirebaseApp, FirebaseMessaging>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseMessaging {
            app.checkNotDeleted()
            return instances.getOrPut(app) { FirebaseMessaging(app) }
        }
    }
}
