package com.belnelio

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belnelio.viewModel.DataViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.provider.FirebaseInitProvider
import localserver.LocalServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the device does before the app's own code runs: Robolectric starts no content provider, so
 * the FirebaseInitProvider and androidx.startup's InitializationProvider that the manifest declares
 * are started here. The stand-ins are started too: the local server and a freshly seeded store.
 */
object TestHost {
    fun start(): App {
        val app: App = ApplicationProvider.getApplicationContext()
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.belnelio.app.openai.firebaseinitprovider")
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.belnelio.app.openai.androidx-startup")
        }
        LocalServer.start(8765)
        FirebaseFirestore.getInstance().terminate()
        return app
    }

    // Lets the main looper run until done() holds, for at most 20 s.
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    // The DataViewModel that the launched activity's AppContent created.
    fun ActivityScenario<MainActivity>.viewModel(): DataViewModel {
        var vm: DataViewModel? = null
        onActivity { vm = ViewModelProvider(it)[DataViewModel::class.java] }
        return vm!!
    }
}
