/*
 * Collects small Compose helpers and general utilities: system bar coloring, spacers sized in dp
 * or by weight, effect launchers keyed on a value, one hash-combining step, exception logging to
 * Crashlytics, lenient Gson parsing of a user location, suspending on a Play services Task, and a
 * UTC format-and-parse round trip on a Date. The functions share no state, and none of them has to
 * be called before another.
 */
package app.util

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.belnelio.data.UserLocation

import java.io.EOFException
import java.io.IOException
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException

import kotlinx.coroutines.CoroutineScope

@Composable
fun SystemBarsColor(color: Color = Color.Transparent) {
    val systemUiController = rememberSystemUiController()
    val isLight = MaterialTheme.colors.isLight
    // Rebuilt only when the controller, the color or the theme lightness changes
    val applyColors = remember(systemUiController, color, isLight) {
        {
            // A light theme asks for dark bar icons, and a dark theme asks for light ones.
            systemUiController.setSystemBarsColor(color, isLight, true)
        }
    }
    // SideEffect runs after every successful recomposition, so the bar colors are set again each
    // time. The lambda it receives changes only when one of the remember keys changes.
    SideEffect(applyColors)
}

@Composable
fun ColumnScope.VerticalSpacer(height: Float) {
    // The Float is read as a number of dp, so 8f gives an 8.dp gap.
    Spacer(Modifier.height(height.dp))
}

@Composable
fun RowScope.HorizontalSpacer(width: Float) {
    Spacer(Modifier.width(width.dp))
}

@Composable
fun ColumnScope.VerticalSpacer(height: Dp) = Spacer(Modifier.height(height))

@Composable
fun RowScope.HorizontalSpacer(width: Dp) = Spacer(Modifier.width(width))

/**
 * Takes a share of the column's leftover height in proportion to weight, compared with the other
 * weighted children.
 */
@Composable
fun ColumnScope.WeightSpacer(weight: Float) = Spacer(Modifier.weight(weight))

/**
 * The block starts when this enters composition. If key changes, the running block is cancelled
 * and started again. With the default Unit key it runs once for each time it enters composition.
 */
@Composable
fun OnStart(
    key: Any? = Unit,
    run: CoroutineScope.() -> Unit
) = LaunchedEffect(key, block = run)

/**
 * Keyed like OnStart, but the block is a plain suspend function and has no CoroutineScope
 * receiver.
 */
@Composable
fun OnStartSuspend(
    key: Any? = Unit,
    run: suspend () -> Unit
) = LaunchedEffect(key) {
    run()
}

/**
 * Example: combine("a", 0, 31) is (0 + 97) * 31 = 3007. Overflow wraps silently as ordinary Int
 * arithmetic.
 */
object StringUtils {
    /** One step of a data-class hash: (acc + s.hashCode()) * factor. */
    @JvmStatic
    fun combine(s: String, acc: Int, factor: Int) = (acc + s.hashCode()) * factor
}

/**
 * Records the exception with Crashlytics, then returns its message, or toString() when the message
 * is null.
 */
fun Exception.logAndGetMessage(): String {
    val e = this
    val crashlytic: FirebaseCrashlytics
    crashlytic = FirebaseCrashlytics.getInstance()
    crashlytic.recordException(e)
    return e.message ?: e.toString()
}

/**
 * Returns null for empty input and for a top-level JSON null. Malformed input or trailing tokens
 * throw JsonSyntaxException.
 */
fun parseUserLocation(location: String): UserLocation? {
    val gson = Gson()
    val reader = gson.newJsonReader(StringReader(location))
    // The reader's flag is switched on for this read and set back in finally, even when
    // parsing throws.
    val oldLenient = reader.isLenient
    reader.isLenient = true
    // An empty document yields null instead of an error
    var isEmpty = true
    val result: Any? = try {
        // Peeking forces the first token. An EOF here means the input held nothing, while an EOF
        // later means the document was cut short.
        reader.peek()
        isEmpty = false
        gson.getAdapter(TypeToken.get(UserLocation::class.java)).read(reader)
    } catch (e: EOFException) {
        if (!isEmpty) {
            throw JsonSyntaxException(e)
        }
        null
    } catch (e: IllegalStateException) {
        throw JsonSyntaxException(e)
    } catch (e: IOException) {
        throw JsonSyntaxException(e)
    } catch (e: AssertionError) {
        val error = AssertionError("AssertionError (GSON 2.10): " + e.message)
        error.initCause(e)
        throw error
    } finally {
        reader.isLenient = oldLenient
    }
    if (result != null) {
        try {
            // After a value, only the end of the document counts as fully consumed. Anything else throws.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonSyntaxException("JSON document was not fully consumed.")
            }
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        }
    }
    // Class.cast passes null through, so the empty case returns null.
    return UserLocation::class.java.cast(result)
}

/**
 * If the task has already finished, it returns or throws without suspending. Otherwise it suspends
 * until the completion listener fires.
 */
suspend fun <T> Task<T>.awaitTask() = if (isComplete) {
    exception?.let { throw it }

    if (isCanceled) throw CancellationException("Task $this was cancelled normally.") else result
} else suspendCancellableCoroutine { cont ->
    addOnCompleteListener(object : OnCompleteListener<T> {
        override fun onComplete(task: Task<T>) {
            val e = exception
            if (e == null) {
                if (isCanceled) {
                    cont.cancel(null)
                } else {
                    // If the caller is cancelled while the result is being delivered, the
                    // continuation is cancelled instead of resumed.
                    cont.resume(result) { cont.cancel(null) }
                }
            } else {
                cont.resumeWithException(e)
            }
        }
    })
}

/**
 * SimpleDateFormat reads S as milliseconds padded to six digits. For example, 123 ms prints as
 * 000123 and parses back to 123 ms.
 */
fun normalizeDate(date: Date): Date {
    val instantFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.ENGLISH)
    instantFormat.timeZone = TimeZone.getTimeZone("UTC")
    val normalizedDate = instantFormat.format(date)
    return instantFormat.parse(normalizedDate)!!
}
