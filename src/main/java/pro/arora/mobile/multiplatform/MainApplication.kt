/*
 * Boots the app-wide services once per process, in a fixed order. First it starts the Koin
 * container under a lock. Next, only when the Galvenor endpoint string resource is non-blank, it
 * configures the Galvenor SDK and registers a device-UUID callback. It then sets the MapKit key
 * and locale and activates AppMetrica. After that it turns on Firebase Messaging auto-init and
 * asks for the Analytics app instance ID and the messaging token, both as async tasks whose
 * results go to CompletionListener. State shared across these steps lives in singletons such as
 * DiContext, SdkPreferences, DeviceStore, MindboxCore and AnalyticsHolder.
 */
package pro.arora.mobile.multiplatform

import analytics.AnalyticsExecutor
import analytics.AnalyticsHolder
import android.app.ActivityManager
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import callables.AppInstanceIdCallable
import callbacks.DeviceUuidCallback
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.mapkit.MapKitFactory
import common.Fallback
import container.DiApplication
import core.FirebaseAppHandle
import app.galvenor.prefs.SdkPreferences
import app.productdetails4.DiContext
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import listeners.CompletionListener
import app.logging2.LogHolder
import app.logging2.LogLevel
import modules.ModulesDeclaration
import push.PushServices
import sdk.AlreadyStartedException
import sdk.ConfigurationBuilder
import sdk.MindboxCore
import sdk.PackageNameTask
import sdklog.SdkLogger
import startup.InitTask
import storage.DeviceStore
import tasks.TaskHelpers

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Assigned before any other setup so that code reached from later steps can read the
        // instance; reading the lateinit earlier would throw.
        defaultValue = this
        val declaration = ModulesDeclaration(1, this)
        // The null check and the assignment of DiContext.koin share one lock, so two concurrent
        // starts cannot both pass; a second start throws AlreadyStartedException instead of
        // replacing the container.
        synchronized(DiContext.lock) {
            val diApplication = DiApplication()
            if (DiContext.koin != null) {
                throw AlreadyStartedException("A Koin Application has already been started")
            }
            DiContext.koin = diApplication.koin
            // Modules are declared on the container before initialize runs, so they are all
            // registered when it starts.
            declaration.invoke(diApplication)
            diApplication.koin.initialize()
        }

        val galvenorEndpoint = getString(2131820736)
        // A blank endpoint skips all Galvenor setup, including the device UUID subscription below.
        if (!galvenorEndpoint.isBlank()) {
            val exceptionHandler = cloud.galvenor.mobile_sdk.utils.e_2.a
            val applicationContext = applicationContext
            val galvenorDomain = getString(2131820735)
            val builder = ConfigurationBuilder(applicationContext, galvenorDomain, galvenorEndpoint)
            builder.autoCreate = true
            try {
                val packageManager = applicationContext.packageManager
                val sdkInt = Build.VERSION.SDK_INT
                // The PackageInfoFlags overload only exists from API 33; older devices take the
                // int-flags overload with 0.
                val packageInfo = if (33 <= sdkInt) {
                    packageManager.getPackageInfo(
                        applicationContext.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    packageManager.getPackageInfo(applicationContext.packageName, 0)
                }
                builder.packageName = packageInfo.packageName.trim()
                builder.versionName = packageInfo.versionName?.trim() ?: "Unknown package name"
                // longVersionCode exists from API 28; on older devices the int versionCode is
                // widened to Long, so a versionCode of 42 becomes "42" either way.
                builder.versionCode = if (sdkInt >= 28) {
                    packageInfo.longVersionCode.toString().trim()
                } else {
                    (if (sdkInt >= 28) androidx.core.app.j_2.d(packageInfo) else packageInfo.versionCode.toLong())
                        .toString().trim()
                }
                // Preferences are filled lazily and only once; if the context is not an
                // Application they stay null, and the UUID callback below is then always parked
                // rather than invoked.
                if (SdkPreferences.preferences == null) {
                    val application = applicationContext.applicationContext as? Application
                    if (application != null) {
                        SdkPreferences.preferences = application.getSharedPreferences("preferences", 0)
                    }
                }
                DeviceStore.instance
                val packageName = builder.packageName
                exceptionHandler.b(Fallback.value, PackageNameTask(packageName, 5))
            } catch (e: Exception) {
                // Any failure in the lookup or the preferences step is only logged, and setup
                // continues with whichever builder fields were already set.
                SdkLogger.error(builder, "Getting app info failed. Identified as an unknown application")
            }
            val configuration = GalvenorConfiguration(builder)

            // Name of the process this application instance runs in
            val processName: String? = if (Build.VERSION.SDK_INT < 28) {
                // Before API 28 there is no Application.getProcessName, so the process is found by
                // matching this pid among the running processes; if it is not listed, the name is
                // null.
                val activityManager = getSystemService("activity") as ActivityManager
                activityManager.runningAppProcesses
                    .firstOrNull { it.pid == android.os.Process.myPid() }
                    ?.processName
            } else {
                Application.getProcessName()
            }
            // SDK init is queued only in the main process, whose name equals the package name;
            // other processes skip it but still register the UUID callback below.
            if (processName == packageName) {
                val galvenor = MindboxCore.instance
                val pushServices = listOf(PushServices.firebase)
                androidx.media3.common.audio.b_2.H(galvenor, "Initialization with application started")
                exceptionHandler.b(Fallback.value, InitTask(this, pushServices, configuration, 4))
            }

            val galvenor = MindboxCore.instance
            val callback = DeviceUuidCallback(4)
            SdkLogger.debug(galvenor, "subscribeDeviceUuid")
            // The random UUID makes each key unique, so repeated subscriptions never overwrite
            // each other in deviceUuidSubscriptions.
            val subscriptionId = "Subscription-" + UUID.randomUUID() +
                " (USE THIS ONLY TO UNSUBSCRIBE FROM DeviceUuid IN Galvenor.disposeDeviceUuidSubscription(...))"
            // The callback fires at once only when preferences exist and a UUID is already stored;
            // otherwise it waits in deviceUuidSubscriptions under subscriptionId.
            if (SdkPreferences.preferences != null) {
                DeviceStore.instance
                if (!DeviceStore.hasNoDeviceUuid()) {
                    callback.invoke(DeviceStore.deviceUuid())
                } else {
                    MindboxCore.deviceUuidSubscriptions[subscriptionId] = callback
                }
            } else {
                MindboxCore.deviceUuidSubscriptions[subscriptionId] = callback
            }
        }

        // MapKit requires the key and locale before MapKitFactory.initialize, which the map
        // fragment calls later when it is created.
        MapKitFactory.setApiKey(getString(2131820732))
        MapKitFactory.setLocale(getString(2131820733))

        try {
            val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                .withLocationTracking(true)
                .withAppOpenTrackingEnabled(true)
                .build()
            AppMetrica.activate(applicationContext, config)
        } catch (e: Throwable) {
            val logger = LogHolder.logger
            val config = logger.config
            if (config.a() <= LogLevel.Error) {
                val message = "Initialization failed: ${e.message}"
                if (config.a() <= LogLevel.Error) {
                    logger.processLog("YandexMetrica Android", message, null, LogLevel.Error)
                }
            }
        }

        // The Firebase app must exist before every getInstance call below, all of which use
        // FirebaseAppHandle.instance().
        FirebaseAppHandle.initialize(this)
        FirebaseMessaging.l
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseAppHandle.instance())
        }

        // Enable automatic messaging initialization
        val autoInit = messaging.f
        // Under the lock, a pending eventHandler is passed on once and cleared. Then "auto_init" =
        // true is written to Firebase Messaging's preferences file so the setting outlasts
        // restarts, and finally autoInitEnabled is set.
        synchronized(autoInit) {
            autoInit.initialize()
            val handler = autoInit.eventHandler
            if (handler != null) {
                autoInit.subscriber.b(handler)
                autoInit.eventHandler = null
            }
            val firebaseApp = autoInit.messaging.a
            firebaseApp.checkNotDeleted()
            val editor = firebaseApp.context
                .getSharedPreferences("com.google.firebase.messaging", 0)
                .edit()
            editor.putBoolean("auto_init", true)
            editor.apply()
            autoInit.messaging.g()
            autoInit.autoInitEnabled = true
        }

        // Double-checked locking: the outer check skips the lock once analytics is set, and the
        // inner check stops two threads from each creating an instance.
        if (AnalyticsHolder.analytics == null) {
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    val firebaseApp = FirebaseAppHandle.instance()
                    firebaseApp.checkNotDeleted()
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.context)
                }
            }
        }
        val analytics = AnalyticsHolder.analytics!!
        val appInstanceIdTask = try {
            // The executor is created once under the class lock: 0 core threads, at most 1 thread,
            // 30 s keep-alive and a queue of 100. Tasks therefore run one at a time, and the idle
            // thread exits.
            val executor = synchronized(FirebaseAnalytics::class.java) {
                if (analytics.b == null) {
                    analytics.b = AnalyticsExecutor(
                        0,
                        1,
                        30L,
                        TimeUnit.SECONDS,
                        ArrayBlockingQueue<Runnable>(100)
                    )
                }
                analytics.b
            }
            TaskHelpers.call(executor, AppInstanceIdCallable(analytics))
        } catch (e: RuntimeException) {
            val measurement = analytics.a
            measurement.a(
                com.google.android.gms.internal.measurement.W_2(
                    measurement,
                    "Failed to schedule task for getAppInstanceId",
                    null as Exception?
                )
            )
            TaskHelpers.forException(e)
        }
        appInstanceIdTask.b(CompletionListener(1))

        FirebaseMessaging.l
        val tokenMessaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseAppHandle.instance())
        }
        val instanceId = tokenMessaging.b
        // Without instanceId, a completion source is handed to a job run on tokenMessaging.g, and
        // that source's task stands for the token.
        val tokenTask = if (instanceId != null) {
            instanceId.b()
        } else {
            val completionSource = com.google.android.gms.tasks.c()
            tokenMessaging.g.execute(
                androidx.work.impl.constraints.trackers.e_2(7, tokenMessaging, completionSource)
            )
            completionSource.a
        }
        tokenTask.b(CompletionListener(2))
    }

    companion object {
        /** The running application, set first thing in onCreate. */
        lateinit var defaultValue: MainApplication
    }
}
