/*
 * Runs one of four one-argument callbacks from a single function object, with kind choosing the
 * branch: 0 submits the login form from the keyboard action, 1 reads a source into a byte buffer,
 * 2 fills a lazy menu list, and any other value builds the starting SMS form data. The four
 * constructor slots hold whatever that branch needs and are cast inside it, so pairing a kind with
 * the wrong arguments fails with a ClassCastException on invoke. The file-level opt-in covers the
 * internal coroutines call in branch 1.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.cabinet.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.di6.ApiConnectionState
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import app.auth.LoginComponent
import authform.ContactVerificationItem
import authform.SmsFormData
import authresult.Success
import app.auth.model.LoginFormState
import captcha.CaptchaConfig
import xe.ContactVerificationType
import core.configuration.ApplicationApiConfiguration
import io.ktor.client.plugins.SocketTimeoutException as requestTimeoutException
import io.ktor.client.request.HttpRequestData
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.job
import menu.categories.CategoriesLoaded
import x.A_2
import app.menu.page.DefaultMenuPageComponent
import menuui.CategoriesHeader
import menuui.CategoriesRow
import menuui.MenuSection
import mvi.store.user.auth.v2.common.AuthStoreFactory
import okio.BufferedSource
import sitekey.resolveSiteKey

/**
 * Several unrelated one-argument callbacks sharing one class; [kind] selects which one runs.
 */
class AuthCodeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Keyboard "done" action of the password field.
                (first as SoftwareKeyboardController?)?.hide()
                // Focus is cleared and submit is sent only while the form state is enabled, but
                // the keyboard is hidden either way.
                if ((second as LoginFormState).enabled) {
                    (third as FocusManager).clearFocus(true)
                    (fourth as LoginComponent).onSubmitClick()
                }
                Unit
            }

            1 -> {
                val source = second as BufferedSource
                val context = fourth as CoroutineContext
                val buffer = arg as ByteBuffer
                val read = try {
                    // Stores okio's count of bytes moved into the buffer in the IntRef passed as
                    // first, where the caller reads it; the count is -1 once the source is
                    // exhausted.
                    source.read(buffer)
                } catch (cause: Throwable) {
                    // Prefer the job's cancellation cause over the read failure.
                    val error = runCatching { context.job.getCancellationException() }.getOrNull() ?: cause
                    // getCancellationException throws while the job is still active, so
                    // runCatching then falls back to the read failure. A java.net timeout from
                    // either source is rethrown as Ktor's timeout exception, carrying the request
                    // data from third.
                    throw if (error is SocketTimeoutException) {
                        requestTimeoutException(third as HttpRequestData, error)
                    } else {
                        error
                    }
                }
                (first as Ref.IntRef).element = read
                Unit
            }

            2 -> {
                val scope = arg as LazyListScope
                val model = second as DefaultMenuPageComponent
                // The four sections come before the sticky header, so they scroll away while the
                // header stays pinned above the category rows.
                scope.item { MenuSection(model, 4) }
                scope.item { MenuSection(model, 5) }
                scope.item { MenuSection(model, 6) }
                scope.item { MenuSection(model, 7) }
                val component = third as MenuCategoriesComponent
                val scrollState = fourth as A_2
                val categories = first as CategoriesLoaded
                scope.stickyHeader { CategoriesHeader(component, categories, model, scrollState) }
                // Pairs categories two per row: five categories give rows of 2, 2 and 1, and an
                // empty list adds no rows.
                val rows = categories.categories.chunked(2)
                scope.items(rows) { row -> CategoriesRow(row, component) }
                Unit
            }

            else -> {
                val siteKey = resolveSiteKey(first as String)
                val address: ApiConnectionState = (second as ApplicationApiConfiguration).state.value
                val baseUrl = address.protocol + "://" + address.host
                val captcha = CaptchaConfig(siteKey, baseUrl)
                // Only the Telegram option is flagged true, and a null type list becomes an empty
                // option list.
                @Suppress("UNCHECKED_CAST")
                val types = third as List<ContactVerificationType>?
                val options = types?.map { type ->
                    ContactVerificationItem(type, type == ContactVerificationType.Telegram)
                } ?: emptyList()
                // Code length is read from the store config's value at the moment of the call, so
                // a later config change does not reach this already built form.
                val codeLength = (fourth as AuthStoreFactory).configProvider.config.value.sms.code.length()
                Success(
                    SmsFormData(
                        false,
                        "",
                        codeLength,
                        "",
                        4,
                        options,
                        null,
                        null,
                        captcha,
                        null,
                        ContactVerificationType.SMS,
                        null,
                    )
                )
            }
        }
    }
}
