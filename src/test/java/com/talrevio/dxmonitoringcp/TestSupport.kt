package com.talrevio.dxmonitoringcp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts the activity that the manifest names as the launcher, as the host would. */
fun launchApp(): ActivityController<out Activity> {
    val app = RuntimeEnvironment.getApplication()
    val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val info = app.packageManager.resolveActivity(main, 0)!!.activityInfo
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(info.name) as Class<out Activity>
    return Robolectric.buildActivity(cls, main.setClassName(app, info.name)).setup()
}

/** Lets the main looper's clock run on, as the splash delay needs. */
fun idleFor(millis: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Runs the main looper until the condition holds, while replies arrive on other threads. */
fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMillis ms")
        Thread.sleep(10)
    }
}

/** Runs the main looper for a stretch of real time, so that replies still in flight arrive. */
fun idleForReplies(millis: Long = 1_500) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Runs the main looper until the latest dialog, the progress dialog of a load, has closed. */
fun idleUntilLoaded() = idleUntil(30_000) { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true }

/** The intent as the started screen gets it on a device: its extras went through a Parcel. */
fun parcelled(intent: Intent): Intent {
    val parcel = android.os.Parcel.obtain()
    intent.writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
}

/** The next activity that [from] started, checked against the expected class. */
fun nextStarted(from: Activity, expected: Class<out Activity>): Intent {
    val intent = shadowOf(from).nextStartedActivity
        ?: throw AssertionError("no activity was started")
    assertEquals(expected.name, intent.component?.className)
    return intent
}

/**
 * The backend stand-in, started once per test JVM on a free port; the app's base URLs point at it.
 * Call before the app's first request, since ServiceManager reads its URL once.
 */
object TestBackend {
    private var server: backend.BackendServer? = null

    fun start() {
        if (System.getProperty("dxmonitoring.backend.url") != null) return
        // On a device Retrofit runs its callbacks on the main thread; it tells a device by this
        // property, which the JVM under Robolectric does not set.
        System.setProperty("java.vm.name", "Dalvik")
        server = backend.BackendServer.start(0)
        val url = server!!.url()
        System.setProperty("dxmonitoring.backend.url", url)
        System.setProperty("dxmonitoring.google.url", url)
    }

    /**
     * Runs [block] while the stand-in is down, so requests fail as without a network, then starts
     * it again on its port from its seed: what was saved and the tokens are gone.
     */
    fun down(block: () -> Unit) {
        val port = java.net.URI(server!!.url()).port
        server!!.stop()
        try {
            block()
        } finally {
            server = backend.BackendServer.start(port)
        }
    }
}

/**
 * Logs the store in through the app's own ApiService and stores what LoginActivity stores, for
 * tests of the screens behind the login.
 */
fun loginAs(code: String = "ST1001", key: String = "pass1001"): String {
    TestBackend.start()
    val app = RuntimeEnvironment.getApplication()
    val login = com.talrevio.dxmonitoringcp.service.ServiceManager.instance.service
        .login(code, key, "android").execute().body()!!
    com.orhanobut.hawk.Hawk.put(app.getString(R.string.cons_name), login.data?.name)
    com.orhanobut.hawk.Hawk.put(app.getString(R.string.cons_code), login.data?.code)
    com.orhanobut.hawk.Hawk.put(app.getString(R.string.cons_token), login.token)
    return login.token!!
}

/**
 * A pull on the layout: the listener that the screen set runs, as when the spinner's animation
 * ends (the host draws no frames, so that animation never ends by itself).
 */
fun pullToRefresh(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
    val listener = layout.javaClass.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
}
