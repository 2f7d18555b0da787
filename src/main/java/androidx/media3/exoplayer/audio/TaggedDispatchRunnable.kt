/*
 * Runs one of several unrelated tasks chosen by kind, casting the four captured arguments to the
 * types that task expects. Kind 0 flushes and releases an AudioTrack, posts a notice to a
 * listener's handler, and decrements a pending-release count shared with DefaultAudioSink,
 * shutting down the shared release executor when the count reaches zero. Kind 1 handles an action
 * string sent from an in-app WebView through its bridge. Kinds 2 and 3 forward to reporting
 * helpers, and every other kind applies a history update. Callers must pack the arguments in the
 * order and types matching kind.
 */
package androidx.media3.exoplayer.audio

import android.media.AudioTrack
import android.os.Handler
import android.view.View
import android.webkit.WebView
import androidx.media3.common.audio.AppUtils
import cloud.galvenor.mobile_sdk.inapp.data.dto.BackgroundDto
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppType
import cloud.galvenor.mobile_sdk.inapp.domain.models.InAppTypeWrapper
import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppWebBridge
import cloud.galvenor.mobile_sdk.inapp.presentation.view.WebViewInAppViewHolder
import cloud.galvenor.mobile_sdk.utils.ResourceUtils
import com.google.gson.reflect.TypeToken
import dispatch.DispatchRunnable
import io.appmetrica.analytics.impl.PluginReporter
import io.appmetrica.analytics.impl.ReporterProxy
import io.appmetrica.analytics.plugins.PluginErrorDetails
import ru.webim.android.sdk.impl.HistoryStorage
import ru.webim.android.sdk.impl.SQLiteHistoryStorage
import java.util.Timer

/**
 * Runnable shared by several call sites; [kind] selects which task runs
 * with the four captured arguments.
 */
class TaggedDispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * The casts are checked only here, so a kind paired with wrongly typed arguments fails with
     * ClassCastException when the runnable executes, not when it is constructed.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val audioTrack = target as AudioTrack
                val listener = firstArg as AudioSink.Listener?
                val handler = secondArg as Handler?
                val audioTrackConfig = thirdArg as AudioSink.AudioTrackConfig?
                try {
                    // Flush and release sit inside try so the finally block still notifies the
                    // listener and decrements the counter if either call throws.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The notice is posted only when a listener exists and the handler's looper
                    // thread is still alive; a non-null listener with a null handler throws at the
                    // non-null assertion.
                    if (listener != null && handler!!.looper.thread.isAlive) {
                        handler.post(DispatchRunnable(18, listener, audioTrackConfig))
                    }
                    // The lock makes the decrement and the shutdown one step relative to other
                    // releases touching the same static count and executor.
                    synchronized(DefaultAudioSink.releaseExecutorLock) {
                        // With two releases pending, the first to finish brings the count from 2
                        // to 1 and leaves the executor running; the second brings it to 0 and
                        // shuts it down.
                        val remaining = DefaultAudioSink.pendingReleaseCount - 1
                        DefaultAudioSink.pendingReleaseCount = remaining
                        if (remaining == 0) {
                            DefaultAudioSink.releaseExecutor.shutdown()
                            // The field is cleared after shutdown, so later reads see null rather
                            // than a stopped executor.
                            DefaultAudioSink.releaseExecutor = null
                        }
                    }
                }
                return
            }
            1 -> {
                val webView = target as WebView
                val action = firstArg as String
                val data = secondArg as String
                val inAppWebBridge = thirdArg as InAppWebBridge
                AppUtils.logInfo(webView, "handleWebViewAction: Action $action with $data")
                val webViewInAppViewHolder: WebViewInAppViewHolder = inAppWebBridge.holder
                when (action) {
                    "close", "collapse" -> {
                        // Close and collapse are handled alike; the cast throws if the wrapper
                        // holds an in-app type other than WebView.
                        webViewInAppViewHolder.eventHandler.sendInAppDismissed((webViewInAppViewHolder.wrapper.inAppType as InAppType.WebView).inAppId)
                        AppUtils.logInfo(inAppWebBridge, "In-app dismissed by webview action")
                        webViewInAppViewHolder.closeInApp()
                        WebViewInAppViewHolder.releaseWebView()
                    }
                    "hide" -> {
                        // If the referenced view is already gone, hide does nothing.
                        val view = WebViewInAppViewHolder.webViewReference.get() as View?
                        if (view == null) {
                            return
                        }
                        // 4 is View.INVISIBLE, which hides the view but keeps its layout space.
                        view.visibility = 4
                        return
                    }
                    "log" -> {
                        val view = WebViewInAppViewHolder.webViewReference.get() as WebView?
                        if (view != null) {
                            AppUtils.logInfo(view, "JS: $data")
                        }
                    }
                    "click" -> {
                        // A parse or callback failure is caught and logged here; the
                        // completion log is written only when the click was handled.
                        runCatching {
                            val wrapper: InAppTypeWrapper = webViewInAppViewHolder.wrapper
                            val actionDto = runCatching {
                                // The TypeToken supplies the full ActionDto type to Gson; a parse
                                // error propagates to the outer onFailure.
                                webViewInAppViewHolder.gson.fromJson<BackgroundDto.LayerDto.ImageLayerDto.ActionDto>(
                                    data,
                                    object : TypeToken<BackgroundDto.LayerDto.ImageLayerDto.ActionDto>() {}.type
                                )
                            }.getOrThrow()
                            // A redirect action supplies its value as the url, while a
                            // push-permission action gets an empty url; both carry their intent
                            // payload.
                            val (url, payload) = when (actionDto) {
                                is BackgroundDto.LayerDto.ImageLayerDto.ActionDto.RedirectUrlActionDto ->
                                    actionDto.value to actionDto.intentPayload
                                is BackgroundDto.LayerDto.ImageLayerDto.ActionDto.PushPermissionActionDto ->
                                    "" to actionDto.intentPayload
                            }
                            // The click callback runs before the click event is sent, so if it
                            // throws, no event is sent and the failure is logged.
                            wrapper.inAppActionCallbacks.onInAppClick.onClick()
                            // Null url or payload values are sent as empty strings.
                            webViewInAppViewHolder.eventHandler.sendInAppClicked((wrapper.inAppType as InAppType.WebView).inAppId, url ?: "", payload ?: "")
                        }.onSuccess {
                            AppUtils.logInfo(inAppWebBridge, "In-app completed by webview action with data: $data")
                        }.onFailure { error ->
                            AppUtils.logInfo(inAppWebBridge, "Failed to handle webview click action with data: $data, error: $error")
                        }
                    }
                    "init" -> {
                        AppUtils.logInfo(inAppWebBridge, "WebView initialization completed " + ResourceUtils.elapsed("CLOSE_INAPP_TIMER"))
                        // Cancelling the timer discards its scheduled tasks, and clearing the
                        // field leaves no timer on the holder after initialization.
                        val timer: Timer? = webViewInAppViewHolder.timer
                        if (timer != null) {
                            timer.cancel()
                        }
                        webViewInAppViewHolder.timer = null
                        // The shown callback fires before the view is made visible, and it still
                        // fires if the view reference is empty.
                        webViewInAppViewHolder.wrapper.inAppActionCallbacks.onInAppShown.onShown()
                        val view = WebViewInAppViewHolder.webViewReference.get() as View?
                        if (view == null) {
                            return
                        }
                        // 0 is View.VISIBLE.
                        view.visibility = 0
                    }
                }
                // Any action not listed above is ignored.
                return
            }
            2 -> {
                // Kind 2 passes its arguments straight to the reporter's static report helper.
                ReporterProxy.report(target as ReporterProxy?, firstArg as String?, secondArg as String?, thirdArg as String?)
                return
            }
            3 -> {
                // Kind 3 passes the reporter, two strings and the error details to the static
                // error helper.
                PluginReporter.reportError(target as PluginReporter?, firstArg as String?, secondArg as String?, thirdArg as PluginErrorDetails?)
                return
            }
            else -> {
                // Every kind other than 0 to 3 lands here, so an unexpected kind value is treated
                // as a history update and fails on the casts if its arguments do not fit.
                SQLiteHistoryStorage.applyHistoryUpdate(
                    target as SQLiteHistoryStorage?,
                    firstArg as List<*>?,
                    secondArg as HistoryStorage.UpdateHistoryCallback?,
                    thirdArg as Set<*>?
                )
                return
            }
        }
    }
}
