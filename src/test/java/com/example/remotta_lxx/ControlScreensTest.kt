package com.example.remotta_lxx

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.example.remotta_lxx.App.menu
import com.example.remotta_lxx.App.open
import com.example.remotta_lxx.App.screen
import com.example.remotta_lxx.App.toastAfter
import com.example.remotta_lxx.ui.lcontrol.LcontrolHostnameVerifier
import com.example.remotta_lxx.ui.manuel.ManuelFragment
import com.example.remotta_lxx.ui.manuel.ManuelHostnameVerifier
import com.example.remotta_lxx.ui.outputnames.OutputNamesFragment
import com.google.android.material.slider.RangeSlider
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ControlScreensTest {
    @get:Rule
    val device = Device(model = "1")

    private fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()
    private fun MainActivity.visibility(id: Int): Int = findViewById<View>(id).visibility
    private fun MainActivity.image(id: Int): Int = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
    private fun MainActivity.openLightControl() {
        open(R.id.nav_lcontrol)
        App.await("the device's reading") { text(R.id.lux_value) == "350.0 Lux" }
    }

    /**
     * The manual screen shows no lux, so any relay status text marks the first reply.
     */
    private fun MainActivity.openManualControl() {
        open(R.id.nav_manuel)
        App.await("the device's reading") { text(R.id.txt_relay1_status).isNotEmpty() }
    }

    private fun useCloud(password: String) {
        App.settings().edit().putInt("bulut_enable", 1).putString("bulut_adres", device.address + "API/")
            .putString("bulut_kullanici_adi", "demo").putString("bulut_kullanici_sifresi", password).commit()
    }

    @Test
    fun lightControlShowsTheDeviceAndSavesItsProgram() {
        // output 1 lit in its window, output 2 enabled but dark, output 4 beyond the two-output model
        device.setProgram(0 to 1, 1 to 300, 2 to 400, 3 to 1, 4 to 0, 5 to 100, 9 to 1, 11 to 9000)
        // Program index 3i is output i+1's enable flag, and 3i+1 and 3i+2 are its min and max.
        // Output 1 (300..400) contains the lux of 350 and is lit. Output 2 (0..100) is enabled but
        // dark.
        val activity = App.start()
        activity.openLightControl()
        // A lit output reads "Open" in red_dark, and a dark one reads "Closed" in green.
        assertEquals("Open", activity.text(R.id.no1_status))
        assertEquals(ContextCompat.getColor(activity, R.color.red_dark), activity.findViewById<TextView>(R.id.no1_status).currentTextColor)
        assertEquals("Closed", activity.text(R.id.no2_status))
        assertEquals(ContextCompat.getColor(activity, R.color.green), activity.findViewById<TextView>(R.id.no2_status).currentTextColor)
        assertEquals("Min : 300", activity.text(R.id.tex1))
        assertEquals("Max : 400", activity.text(R.id.tex2))
        // The range slider carries the same min and max as the labels.
        assertEquals(listOf(300f, 400f), activity.findViewById<RangeSlider>(R.id.slider1).values)
        assertTrue(activity.findViewById<CheckBox>(R.id.chk2).isChecked)
        // Output 4 was enabled at index 9, but model "1" hides the third card and everything after
        // it.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(R.id.card1, R.id.card2, R.id.card3).map { activity.visibility(it) })
        // The manual-mode warning stays hidden because index 24 is 0.
        assertEquals(View.GONE, activity.visibility(R.id.warning_man))
        // The cloud menu item only shows in cloud mode, as the cloud test checks.
        assertFalse(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_cloud_open).isVisible)
        // 350 lux of the shown outputs' highest value 400: 87 %, and 350 / (400 / 9) = 7 lamps
        assertEquals("%87", activity.text(R.id.yuzdelik))
        val lamps = listOf(R.id.equ0, R.id.equ1, R.id.equ2, R.id.equ3, R.id.equ4, R.id.equ5, R.id.equ6, R.id.equ7, R.id.equ8)
        assertEquals(7, lamps.count { activity.visibility(it) == View.VISIBLE })

        // Unchecking clears output 2's enable flag. Saving sends the whole program.
        activity.findViewById<CheckBox>(R.id.chk2).performClick()
        toastAfter("Program sent") { activity.menu(R.id.action_save) }
        val fields = device.relays()
        // /relays field k is program index k-9 for k from 9 to 41, so fields 9..14 are indices
        // 0..5: output 2's flag is now 0 and its 0..100 window is kept.
        assertEquals(listOf("1", "300", "400", "0", "0", "100"), fields.subList(9, 15))
        assertEquals("1", fields[0])
    }

    @Test
    fun minMaxDialogKeepsTheSliderLimits() {
        device.setProgram(0 to 1, 1 to 300, 2 to 400)
        val activity = App.start()
        activity.openLightControl()
        // Clicks a label, types into the dialog's only view, confirms, and returns the dialog so
        // its title and message can be checked.
        fun enter(field: Int, value: String): AlertDialog {
            activity.findViewById<View>(field).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            (shadowOf(dialog).view as EditText).setText(value)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            App.idle()
            return dialog
        }
        // With max 400, min may only go up to 399. The dialog states the range, and the label gets
        // an error after 400 is rejected.
        assertEquals("Enter a value from 0 to 399", shadowOf(enter(R.id.tex1, "400")).message)
        assertEquals("Invalid value, allowed: 0 to 399", activity.findViewById<TextView>(R.id.tex1).error)
        enter(R.id.tex1, "")
        assertEquals("Please enter a number", activity.findViewById<TextView>(R.id.tex1).error)
        // Max has no upper limit here, so 5000 is accepted. After that, min 250 is accepted as
        // well because it stays below 5000.
        assertEquals("Output 1 Max", shadowOf(enter(R.id.tex2, "5000")).title)
        enter(R.id.tex1, "250")
        assertEquals("Min : 250", activity.text(R.id.tex1))
        assertEquals("Max : 5000", activity.text(R.id.tex2))
        assertEquals(listOf(250f, 5000f), activity.findViewById<RangeSlider>(R.id.slider1).values)

        // Cancel only closes the dialog. The save below still sends 250 and 5000.
        activity.findViewById<View>(R.id.tex2).performClick()
        val cancelled = ShadowAlertDialog.getLatestAlertDialog()
        cancelled.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        App.idle()
        assertFalse(cancelled.isShowing)

        toastAfter("Program sent") { activity.menu(R.id.action_save) }
        // Fields 10 and 11 are program indices 1 and 2: output 1's min and max.
        assertEquals(listOf("250", "5000"), device.relays().subList(10, 12))
    }

    @Test
    fun everyFiveSecondsTheReadingShowsTheManualModeWarning() {
        val activity = App.start()
        activity.openLightControl()
        assertEquals(View.GONE, activity.visibility(R.id.warning_man))
        // Index 24 set to 1 switches the device to manual mode behind the app's back. Only the
        // timed reading after 5 s can reveal it.
        device.setProgram(24 to 1)
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(5))
        App.await("the warning") { activity.visibility(R.id.warning_man) == View.VISIBLE }
    }

    @Test
    fun backFromOutputNamesTheReadingStaysOneEveryFiveSeconds() {
        val hits = AtomicInteger()
        // A 42-field reply with lux 350, so the screen opens normally while every request is
        // counted in hits.
        val reading = App.answering(200, (List(8) { "0" } + "350" + List(33) { "0" }).joinToString("|"), hits)
        App.settings().edit().putString("baglanti_port", reading.address.port.toString()).commit()
        val activity = App.start()
        activity.openLightControl()
        activity.menu(R.id.action_cikisisim)
        activity.onBackPressedDispatcher.onBackPressed()
        // each opening reads once and starts the 5 s reading
        App.await("the readings on opening", { "$hits" }) { hits.get() == 4 }
        // One 5 s step adds exactly one reading. A sixth hit would mean the timed reading of the
        // first opening was still running.
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(5))
        App.await("the 5 s reading", { "$hits" }) { hits.get() >= 5 }
        // Gives a stray request time to arrive before hits is checked for exactly 5.
        Thread.sleep(300)
        assertEquals(5, hits.get())
        reading.stop(0)
    }

    @Test
    fun manualControlSwitchesRelaysBySwiping() {
        device.setProgram(24 to 1, 25 to 1)
        val activity = App.start()
        activity.openManualControl()
        assertEquals("Open", activity.text(R.id.txt_relay1_status))
        assertEquals("Manual mode on", activity.text(R.id.chk_manual_mode))
        // The relay images come in English variants because the app starts in English.
        assertEquals(R.drawable.ic_relay_on_en, activity.image(R.id.imgRelay1))
        assertEquals(R.drawable.ic_relay_off_en, activity.image(R.id.imgRelay2))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.card_relay2, R.id.card_relay3).map { activity.visibility(it) })

        // A swipe of +200 px switches a relay on and sends the program. A swipe of -200 px
        // switches one off.
        toastAfter("Program sent") { App.swipe(activity.findViewById(R.id.imgRelay2), 200f) }
        assertEquals(R.drawable.ic_relay_on_en, activity.image(R.id.imgRelay2))
        toastAfter("Program sent") { App.swipe(activity.findViewById(R.id.imgRelay1), -200f) }
        assertEquals(listOf("0", "1"), device.relays().subList(0, 2))

        toastAfter("Program sent") { activity.findViewById<View>(R.id.chk_manual_mode).performClick() }
        assertEquals("Manual mode off", activity.text(R.id.chk_manual_mode))
        // Field 33 is program index 24, so unchecking manual mode sends 0.
        assertEquals("0", device.relays()[33])
    }

    @Test
    fun inCloudModeBothControlScreensGoThroughTheCloud() {
        device.setProgram(0 to 1, 1 to 300, 2 to 400)
        useCloud("secret")
        val activity = App.start()
        activity.openLightControl()
        assertEquals("Open", activity.text(R.id.no1_status))
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_cloud_open).isVisible)
        // Clicking chk1 clears output 1's flag, and the save goes through the cloud path to the
        // same device state: field 9 is index 0.
        activity.findViewById<View>(R.id.chk1).performClick()
        toastAfter("Program sent") { activity.menu(R.id.action_save) }
        assertEquals("0", device.relays()[9])

        activity.openManualControl()
        // Index 24 was 0, so this click turns manual mode on. With manual mode on, output 1
        // follows index 25, which is 0.
        activity.findViewById<View>(R.id.chk_manual_mode).performClick()
        toastAfter("Program sent") { App.swipe(activity.findViewById(R.id.imgRelay2), 200f) }
        assertEquals(listOf("0", "1"), device.relays().subList(0, 2))

        useCloud("wrong")
        // Home is opened in between so that each control screen is opened anew with the wrong
        // password. The two screens report the 401 differently.
        activity.open(R.id.nav_home)
        toastAfter("No connection to the device") { activity.open(R.id.nav_manuel) }
        toastAfter("Error: Unexpected code") { activity.open(R.id.nav_lcontrol) }
    }

    @Test
    fun shortOrMissingAnswersShowErrors() {
        // Three fields instead of 42. The light screen shows "Error: Fault", while the manual
        // screen only reports that there is no connection.
        val short = App.answering(200, "0|1|0")
        App.settings().edit().putString("baglanti_port", short.address.port.toString()).commit()
        val activity = App.start()
        toastAfter("Error: Fault") { activity.open(R.id.nav_lcontrol) }
        toastAfter("No connection to the device") { activity.open(R.id.nav_manuel) }
        short.stop(0)
        // With the server stopped, the light screen shows the connection error, and the manual
        // screen keeps its generic message.
        toastAfter({ it.startsWith("Error: Failed to connect") }) { activity.open(R.id.nav_lcontrol) }
        toastAfter("No connection to the device") { activity.open(R.id.nav_manuel) }
    }

    @Test
    fun cloudHostnameVerifiersAcceptOnlyTheCloudHost() {
        App.settings().edit().putString("bulut_adres", "https://cloud.example/API/").commit()
        val activity = App.start()
        activity.openLightControl()
        // The verifiers are built after the cloud address was stored. Each type accepts the host
        // of that address and rejects any other.
        for (type in 0..2) {
            assertTrue(LcontrolHostnameVerifier(type).verify("cloud.example", null))
            assertFalse(LcontrolHostnameVerifier(type).verify("other.example", null))
        }
        val manual = activity.open(R.id.nav_manuel) as ManuelFragment
        for (type in 0..1) {
            assertTrue(ManuelHostnameVerifier(manual, type).verify("cloud.example", null))
            assertFalse(ManuelHostnameVerifier(manual, type).verify("other.example", null))
        }
    }

    @Test
    fun indoorModeTogglesItsCardAndRefreshesLux() {
        val activity = App.start()
        activity.open(R.id.nav_ic_mekan)
        val indoor = activity.findViewById<CheckBox>(R.id.icmekanchk)
        assertEquals(View.GONE, activity.visibility(R.id.icmekancard))
        // The indoor screen's checkbox labels are Turkish even though the app runs in English.
        assertEquals("İç Mekan Modu Pasif", indoor.text.toString())
        indoor.performClick()
        assertEquals(View.VISIBLE, activity.visibility(R.id.icmekancard))
        assertEquals("İç Mekan Modu Aktif", indoor.text.toString())

        // Refresh reports "Updated" before its reply is shown, so the lux is awaited separately.
        toastAfter("Updated") { activity.menu(R.id.action_refresh) }
        App.await("lux") { activity.text(R.id.lux_value) == "350.0 Lux" }
        activity.menu(R.id.action_cikisisim)
        assertTrue(activity.screen() is OutputNamesFragment)
    }
}
