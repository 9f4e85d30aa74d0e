package app.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/**
 * Java cannot call Compose members whose JVM names carry a hyphen (value classes such as Updater,
 * SkippableUpdater, Dp and Color). These pass the Java screens' calls on.
 */
object ComposeBridge {
    // Updater.set: sets a value on the node being composed (measure policy, density, ...).
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    // Runs a layout's materialized modifier with the SkippableUpdater of the composer.
    @JvmStatic
    fun <T> materialize(materializer: (SkippableUpdater<T>, Composer, Int) -> Unit, composer: Composer, changed: Int) =
        materializer(SkippableUpdater(composer), composer, changed)

    // --- Welcome, credit claim and onboarding screens ---

    // --- Configure and review screens ---

    // --- Input and result screens ---
}
