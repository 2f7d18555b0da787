/*
 * Implements a single one-argument function whose behaviour is chosen by the integer kind fixed at
 * construction. Each branch casts the input to the type it expects, so a wrong input type throws
 * ClassCastException. Depending on the branch, it reads a value, registers interceptors on a
 * PluginBuilder's hooks from that builder's config, mutates an OkHttp or validator config in
 * place, or maps a list element by element. Only the kind field is kept between calls, and no
 * branch depends on another having run first.
 */
package app.cart2

import httpplugins.AcceptCharsetInterceptor
import httpplugins.CharsetComparator
import httpplugins.CharsetConfig
import httpplugins.ErrorHandlerInterceptor
import httpplugins.MonitorInterceptor
import httpplugins.PipelineHooks
import httpplugins.RequestPluginConfig
import httpplugins.ResponseCharsetInterceptor
import httpplugins.SendConfig
import httpplugins.SendInterceptor
import httpplugins.SetupInterceptor
import httpplugins.StatusValidator
import httpplugins.TimeoutConfig
import httpplugins.TimeoutInterceptor
import httpplugins.ValidationInterceptor
import httpplugins.ValidatorConfig
import app.util2.roundFloatToInt

import androidx.activity.result.e_2
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.s2_2

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleMapper

import com.google.crypto.tink.internal.v_2

import contextelements.TrackedElement
import dto.RecordDto
import filtering.FilterConfig
import filtering.FilterRule
import filtering.ReceiveFilterInterceptor
import filtering.SendFilterInterceptor
import intercept.PhaseInterceptor
import models.LinkModel
import pipeline.PipelinePhases
import pluginapi.PluginBuilder
import pluginapi.PluginHooks
import records.RecordModel
import requestplugins.RequestInterceptor
import requestplugins.ValidationSetup
import selection.SelectionEntry
import selection.SelectionItem
import timeconvert.TimestampConverter
import timestamps.Timestamp

import java.nio.charset.Charset

import kotlin.collections.n_2
import kotlin.coroutines.CoroutineContext
import kotlin.text.a_2
import kotlin.text.p_2

import okhttp3.OkHttpClient

/**
 * kind is stored without validation; every value from 0 to 28 has its own branch, and any other
 * value reaches the record-list mapping at the end of invoke.
 */
class ContactLinksCompanion(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The setup argument is never read; this constructor always produces kind 12, the branch that
     * edits a ValidatorConfig.
     */
    constructor(setup: ValidationSetup) : this(12)

    /**
     * Every listed branch returns directly, so the code after the when runs only for kinds outside
     * 0 to 28.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            2 -> {
                // Kinds 1 to 5 are identical: each casts to SelectionItem and returns its value,
                // while kind 0 does the same through SelectionEntry.
                val item = input as SelectionItem
                return item.value
            }
            23 -> {
                val builder = input as PluginBuilder
                val config = builder.config as FilterConfig
                val filters = config.filters
                val excluded = config.excluded
                // The same filters and excluded collections go to both interceptors, so sending
                // and receiving apply one rule set.
                val sendInterceptor = SendFilterInterceptor(builder, filters, excluded, null)
                builder.on(PluginHooks.sendHook, sendInterceptor)
                val receiveInterceptor = ReceiveFilterInterceptor(builder, filters, excluded, null)
                builder.on(PluginHooks.receiveHook, receiveInterceptor)
                return Unit
            }
            20 -> {
                // The cast is the only check here, so a non-String throws and anything else yields
                // Unit; kinds 21 and 26 behave the same.
                input as String
                return Unit
            }
            19 -> {
                // The value is never inspected; any s2_2 gives true.
                input as s2_2
                return true
            }
            18 -> {
                val builder = input as PluginBuilder
                val config = builder.config as TimeoutConfig
                val requestTimeout = config.requestTimeout
                val connectTimeout = config.connectTimeout
                val socketTimeout = config.socketTimeout
                // The three timeouts are read from the config once, at install time, and are
                // passed on without range checks.
                builder.on(PluginHooks.requestHook, TimeoutInterceptor(requestTimeout, connectTimeout, socketTimeout, null))
                return Unit
            }
            25 -> {
                val element = input as CoroutineContext.Element
                // Returns the element only when it is a TrackedElement and null otherwise, so the
                // caller can pick one element type out of a context.
                return if (element is TrackedElement) element else null
            }
            22 -> {
                val model = input as GiftMultipleComponent.Model
                val data = model.data
                return GiftMultipleMapper.toState(data, null, false, 11)
            }
            3 -> {
                val item = input as SelectionItem
                return item.value
            }
            16 -> {
                val builder = input as PluginBuilder
                builder.config as RequestPluginConfig
                // The config cast only asserts the type; the interceptor receives the builder
                // itself.
                builder.on(PluginHooks.requestHook, RequestInterceptor(builder, null, 3))
                return Unit
            }
            7 -> {
                val builder = input as OkHttpClient.Builder
                // Both kinds of redirect-following are switched off and retry on connection
                // failure is switched on, all by mutating the passed builder.
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                builder.retryOnConnectionFailure(true)
                return Unit
            }
            17 -> {
                val builder = input as PluginBuilder
                builder.on(PipelineHooks.onMonitor, MonitorInterceptor(builder, null))
                return Unit
            }
            11 -> {
                val builder = input as PluginBuilder
                // Registers two interceptors, one on onSetup and then one on beforeSend.
                builder.on(PipelineHooks.onSetup, SetupInterceptor(3, null))
                builder.on(PipelineHooks.beforeSend, SendInterceptor(2, null))
                return Unit
            }
            1 -> {
                val item = input as SelectionItem
                return item.value
            }
            8 -> {
                input as OkHttpClient
                return Unit
            }
            9 -> {
                // The input is ignored entirely.
                return e_2.e.invoke()
            }
            4 -> {
                val item = input as SelectionItem
                return item.value
            }
            5 -> {
                val item = input as SelectionItem
                return item.value
            }
            6 -> {
                // The boolean's value is ignored; the result is true for both true and false.
                input as Boolean
                return true
            }
            15 -> {
                val builder = input as PluginBuilder
                val config = builder.config as CharsetConfig
                // Charsets that have a quality entry are kept out of the unweighted list, so no
                // charset is written twice in the header.
                val weighted = config.charsetQuality.toList().sortedWith(CharsetComparator(1))
                val unweighted = config.charsets
                    .filter { !config.charsetQuality.containsKey(it) }
                    .sortedWith(CharsetComparator(0))
                val header = StringBuilder()
                for (charset in unweighted) {
                    // A comma is added only after existing text, so the header never starts with
                    // one.
                    if (header.length > 0) {
                        header.append(",")
                    }
                    header.append(p_2.d(charset))
                }
                for (pair in weighted) {
                    val weightedCharset = pair.first as Charset
                    val weight = (pair.second as Number).toFloat()
                    if (header.length > 0) {
                        header.append(",")
                    }
                    val quality = weight.toDouble()
                    // A quality outside 0 to 1 throws IllegalStateException, and so does NaN,
                    // since both comparisons fail for it.
                    if (!(0.0 <= quality) || !(quality <= 1.0)) {
                        throw IllegalStateException("Check failed.")
                    }
                    // 100 times the weight goes through roundFloatToInt and is then divided by
                    // 100.0; if that call returns 76, the entry ends with ";q=0.76".
                    val rounded = roundFloatToInt(100 * weight) / 100.0
                    header.append(p_2.d(weightedCharset) + ";q=" + rounded)
                }
                val defaultCharset = config.defaultCharset
                // defaultCharset enters the header only when both lists produced nothing, for
                // example when config.charsets is empty and no qualities are set.
                if (header.length == 0) {
                    header.append(p_2.d(defaultCharset))
                }
                val headerValue = header.toString()
                // The request charset comes from the unweighted list; only if that yields null is
                // the weighted list consulted, and only if that also yields null is a_2.a used.
                var requestCharset = n_2.t0(unweighted) as Charset?
                if (requestCharset == null) {
                    val firstWeighted = n_2.t0(weighted) as Pair<*, *>?
                    requestCharset = if (firstWeighted != null) {
                        firstWeighted.first as Charset?
                    } else {
                        null
                    }
                    if (requestCharset == null) {
                        requestCharset = a_2.a
                    }
                }
                // The header text is built once, when the plugin is installed, and the same string
                // is handed to the interceptor.
                builder.on(PipelineHooks.onRender, AcceptCharsetInterceptor(headerValue, requestCharset, null))
                val responseInterceptor = ResponseCharsetInterceptor(defaultCharset, null)
                // defaultCharset is also given to the receive-side interceptor, independently of
                // whether it appeared in the header.
                builder.on(PluginHooks.receiveHook, responseInterceptor)
                return Unit
            }
            26 -> {
                input as String
                return Unit
            }
            27 -> {
                input as KeyboardActionScope
                return Unit
            }
            0 -> {
                val entry = input as SelectionEntry
                return entry.value
            }
            24 -> {
                val rule = input as FilterRule
                // Returns the text form of the rule's pattern rather than the pattern object.
                return rule.pattern.toString()
            }
            10 -> {
                input as KeyboardActionScope
                return Unit
            }
            14 -> {
                val builder = input as PluginBuilder
                val config = builder.config as ValidatorConfig
                // Both lists go through n_2.I0 once, here at install time, before being handed to
                // the interceptors.
                val validators = n_2.I0(config.validators)
                val errorHandlers = n_2.I0(config.errorHandlers)
                val checkStatus = config.checkStatus
                builder.on(PluginHooks.responseHook, ValidationInterceptor(checkStatus, null))
                builder.on(PluginHooks.requestHook, RequestInterceptor(validators, null, 2))
                // One errorHandlers value serves both the response-error and request-error hooks;
                // the interceptors differ only in their last argument, 0 or 1.
                builder.on(PipelineHooks.onResponseError, ErrorHandlerInterceptor(errorHandlers, null, 0))
                builder.on(PipelineHooks.onRequestError, ErrorHandlerInterceptor(errorHandlers, null, 1))
                return Unit
            }
            21 -> {
                input as String
                return Unit
            }
            13 -> {
                val builder = input as PluginBuilder
                builder.config as SendConfig
                // Unlike the other plugin branches, this one does not call builder.on; it
                // intercepts the client's sendChain at interceptPhase directly.
                val chain = builder.client.sendChain
                val interceptor = PhaseInterceptor(3, null, 4)
                chain.intercept(PipelinePhases.interceptPhase, interceptor)
                return Unit
            }
            12 -> {
                val config = input as ValidatorConfig
                // Disabling checkStatus and appending a StatusValidator both mutate the passed
                // config, and nothing is registered on any hook.
                config.checkStatus = false
                val validator = StatusValidator(2, null)
                config.validators.add(validator)
                return Unit
            }
            28 -> {
                // The result keeps the input's order and size; an element that is not a LinkModel
                // throws when it is cast.
                val links = input as List<*>
                val result = ArrayList<Any?>(links.size)
                val iterator = links.iterator()
                while (iterator.hasNext()) {
                    result.add(v_2.K(iterator.next() as LinkModel))
                }
                return result
            }
        }
        val records = input as List<*>
        // Records are mapped in order, and any element that is not a RecordDto throws
        // ClassCastException.
        val result = ArrayList<RecordModel>(records.size)
        val iterator = records.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val record = next as RecordDto
            val id = record.id
            val createdAt = record.createdAt
            var convertedUpdate: Timestamp? = null
            // A null createdAt or updatedAt stays null in the model instead of being passed to the
            // converter.
            val fromJavaTimeKmt = if (createdAt != null) TimestampConverter.convert(createdAt) else null
            val updatedAt = record.updatedAt
            if (updatedAt != null) {
                convertedUpdate = TimestampConverter.convert(updatedAt)
            }
            val processor = record.processor
            val status = record.status
            val amount = record.amount
            // RecordModel takes processor second and the two timestamps third and fourth, an order
            // different from the one in which the DTO fields are read.
            result.add(RecordModel(id, processor, fromJavaTimeKmt, convertedUpdate, status, amount))
        }
        return result
    }
}
