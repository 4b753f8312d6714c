/*
 * Robolectric run of the whole app against a local RelayStandIn device that prints the visible
 * view tree and the drawer titles as text, then stops the device.
 */
package com.example.remotta_lxx

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.remotta_lxx.App.open
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.RelayStandIn

/**
 * The README's start: runs the stand-in device, points the app's connection at it, starts
 * MainActivity under Robolectric and prints what its screen shows (-Dscreen=nav_... opens one
 * from the drawer first).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val device = RelayStandIn.start(Integer.getInteger("port", 0), 350.0, "demo", "secret")
        // commit() writes synchronously, so the address is stored before App.start() launches the
        // activity. The keys match the ones WifiFragment reads.
        App.settings().edit().putString("baglanti_ip", "127.0.0.1")
            .putString("baglanti_port", device.port().toString()).commit()
        val activity = App.start()
        // The -Dscreen value is looked up by reflection as a static R.id field, so an unknown name
        // throws and fails the run.
        System.getProperty("screen")?.let { activity.open(R.id::class.java.getField(it).getInt(null)) }
        Thread.sleep(1000)
        App.idle()
        println("== ${activity.supportActionBar!!.title} (device stand-in on 127.0.0.1:${device.port()})")
        show(activity.findViewById(R.id.nav_host_fragment_content_main), "")
        val drawer = activity.findViewById<NavigationView>(R.id.nav_view).menu
        println("== drawer: " + (0 until drawer.size()).joinToString(" | ") { drawer.getItem(it).title.toString() })
        device.stop()
    }

    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // EditText and CompoundButton both extend TextView, so their branches must come before the
        // TextView branch. For example, an empty EditText with hint "IP" prints "[IP]". Only
        // ViewGroups recurse, each level indented two more spaces.
        when (view) {
            is EditText -> println("$indent[${view.text.ifEmpty { view.hint ?: "" }}]")
            is CompoundButton -> println("$indent[${if (view.isChecked) "x" else " "}] ${view.text}")
            is TextView -> if (view.text.isNotEmpty()) println(indent + view.text)
            is ImageView -> println("$indent(image ${view.resources.getResourceEntryName(view.id)})")
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
        }
    }
}
