package com.example.remotta_lxx

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.RelayStandIn

/** Starts the app as a person does and waits for its background work. */
object App {
    fun settings(name: String = "RemoteSettings"): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Launches MainActivity, and the instance it restarts into when it applies the language. */
    fun start(): MainActivity {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val restart = shadowOf(first).nextStartedActivity ?: return first
        return Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
    }

    /** Opens a drawer destination and returns its fragment. */
    fun MainActivity.open(item: Int): Fragment {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idle()
        return screen()
    }

    fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** Picks an item of the toolbar's menu. */
    fun MainActivity.menu(item: Int) {
        idle()
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
        idle()
    }

    fun swipe(view: View, dx: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 20f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100f + dx, 20f, 0))
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds: network replies arrive on other threads. */
    fun await(what: String, seen: () -> String = { "" }, condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what ${seen()}")
    }

    /** Runs the action and waits for a toast that passes the check; returns its text. */
    fun toastAfter(check: (String) -> Boolean, action: () -> Unit): String {
        ShadowToast.reset()
        action()
        await("a toast", { "the latest: ${ShadowToast.getTextOfLatestToast()}" }) {
            ShadowToast.shownToastCount() > 0 && check(ShadowToast.getTextOfLatestToast())
        }
        return ShadowToast.getTextOfLatestToast()
    }

    fun toastAfter(text: String, action: () -> Unit) {
        ShadowToast.reset()
        action()
        await("the toast $text", { "the latest: ${ShadowToast.getTextOfLatestToast()}" }) { ShadowToast.showedToast(text) }
    }

    /** A server that answers every request with the same status and body, counting them in hits. */
    fun answering(status: Int, body: String, hits: AtomicInteger = AtomicInteger()): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                hits.incrementAndGet()
                exchange.sendResponseHeaders(status, body.length.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
            start()
        }
}

/** The relay device and cloud stand-in of stubs/, with the app's connection settings pointed at it. */
class Device(private val model: String = "1") : ExternalResource() {
    lateinit var standIn: RelayStandIn
    val address get() = "http://127.0.0.1:${standIn.port()}/"

    override fun before() {
        standIn = RelayStandIn.start(0, 350.0, "demo", "secret")
        App.settings().edit().putString("baglanti_ip", "127.0.0.1")
            .putString("baglanti_port", standIn.port().toString()).putString("model", model).commit()
    }

    override fun after() = standIn.stop()

    fun get(path: String): String =
        OkHttpClient().newCall(Request.Builder().url(address + path).build()).execute().body!!.string()

    /** The 42 fields of /relays: outputs 0..7, lux 8, program 9..41. */
    fun relays(): List<String> = get("relays").split("|")

    fun setProgram(vararg values: Pair<Int, Long>) {
        val program = LongArray(33).also { for ((i, v) in values) it[i] = v }
        val form = FormBody.Builder().add("program", program.joinToString()).build()
        OkHttpClient().newCall(Request.Builder().url(address + "setprogram").post(form).build()).execute().close()
    }
}
