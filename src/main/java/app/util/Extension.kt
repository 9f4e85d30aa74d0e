package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.belnelio.data.UserLocation

import i0.u0_2

import java.io.EOFException
import java.io.IOException
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

import k9.e_2

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import mb.n_2

import t9.f_2

import x9.g_2
import x9.q

import xd.z_2

import y.b1_2
import y.c1_2
import y.x0_2

import y0.s_2

@Composable
fun pressIndicator(time: Long = s_2.c) {
    val systemUiController = k6.c_2.a()
    val isLight = f0.i_2.a_5.current.g()
    // Rebuilt only when the controller, the color or the theme lightness changes
    val applyColors = remember(systemUiController, s_2(time), isLight) {
        {
            systemUiController.a(time, isLight, true, k6.c_2.b)
        }
    }
    u0_2.f(applyColors)
}

@Composable
fun x0_2.verticalPadding(padding: Float) {
    i8.a_2.o(c1_2(padding, 0f, padding, 0f, 10))
}

@Composable
fun y.n_2.horizontalPadding(padding: Float) {
    i8.a_2.o(b1_2.d(t0.h_2.a_2.D, padding))
}

@Composable
fun OnStart(
    key: Any? = Unit,
    run: z_2.() -> Unit
) = u0_2.d(key, run)

@Composable
fun OnStartSuspend(
    key: Any? = Unit,
    run: suspend () -> Unit
) = u0_2.d(key) {
    run()
}

fun logAndGetMessage(e: Exception): String {
    val crashlytic: f_2
    crashlytic = e_2.c().b(f_2::class.java)
        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    val core = crashlytic.a.g
    val thread = Thread.currentThread()
    val now = System.currentTimeMillis()
    val send = q(core, now, e, thread)
    core.d.a(g_2(send))
    // Falls back to toString when the exception has no message.
    return e.message ?: e.toString()
}

fun parseUserLocation(location: String): UserLocation? {
    val gson = mb.i_2()
    val reader = ub.a_2(StringReader(location))
    // The reader's flag is switched on for this read and set back to gson.k in finally, even when
    // parsing throws.
    val oldLenient = gson.k
    reader.E = true
    // An empty document yields null instead of an error
    var isEmpty = true
    val result: Any? = try {
        reader.p0()
        // Cleared only after the first peek succeeds. A later EOFException therefore means cut-off
        // input and is rethrown rather than turned into null.
        isEmpty = false
        gson.b(tb.a_2(UserLocation::class.java)).a(reader)
    } catch (e: EOFException) {
        if (!isEmpty) {
            throw mb.s_2(e)
        }
        null
    } catch (e: IllegalStateException) {
        throw mb.s_2(e)
    } catch (e: IOException) {
        throw mb.s_2(e)
    } catch (e: AssertionError) {
        val error = AssertionError("AssertionError (GSON 2.10): " + e.message)
        error.initCause(e)
        throw error
    } finally {
        reader.E = oldLenient
    }
    if (result != null) {
        try {
            // After a value, only a token of 10 counts as fully consumed. Anything else throws.
            if (reader.p0() != 10) {
                throw mb.s_2("JSON document was not fully consumed.")
            }
        } catch (e: ub.c_2) {
            throw mb.s_2(e)
        } catch (e: IOException) {
            throw n_2(e)
        }
    }
    // Casting null returns null, so empty input gives a null location.
    return UserLocation::class.java.cast(result)
}

/**
 * A task that has already completed is handled without suspending. Its error is thrown,
 * cancellation becomes a CancellationException, and otherwise its result is returned.
 */
suspend fun <T> b9.i_2<T>.awaitTask() = if (n()) {
    j()?.let { throw it }

    if (m()) throw CancellationException("Task $this was cancelled normally.") else k()
} else suspendCancellableCoroutine { cont ->
    b(object : b9.d_2<T> {
        override fun a(task: b9.i_2<T>) {
            val e = j()
            if (e == null) {
                if (m()) {
                    cont.r(null)
                } else {
                    cont.h(k()) { cont.r(null) }
                }
            } else {
                cont.resumeWithException(e)
            }
        }
    })
}

fun Date.normalized(): Date {
    val instantFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.ENGLISH)
    // Format and parse share UTC, so no local offset is applied. SSSSSS zero-pads milliseconds,
    // e.g. 45 ms becomes 000045.
    instantFormat.timeZone = TimeZone.getTimeZone("UTC")
    val normalizedDate = instantFormat.format(this)
    return instantFormat.parse(normalizedDate)!!
}
