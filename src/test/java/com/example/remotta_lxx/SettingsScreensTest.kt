package com.example.remotta_lxx

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.example.remotta_lxx.App.menu
import com.example.remotta_lxx.App.open
import com.example.remotta_lxx.App.screen
import com.example.remotta_lxx.App.toastAfter
import com.example.remotta_lxx.ui.lcontrol.LcontrolFragment
import com.example.remotta_lxx.ui.outputnames.OutputNamesFragment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule
    val device = Device()

    private fun MainActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()
    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun connectionSettingsAreSavedAndShownAgain() {
        val activity = App.start()
        activity.open(R.id.nav_baglanti)
        activity.type(R.id.ipEditText, "127.0.0.1")
        activity.type(R.id.portEditText, "8081")
        // The model is stored as the spinner position in string form, so position 3 is saved as
        // "3".
        activity.findViewById<Spinner>(R.id.modelselected).setSelection(3)
        toastAfter("Connection settings saved") { activity.click(R.id.btnSaveSettings) }
        assertEquals("8081", App.settings().getString("baglanti_port", null))
        assertEquals("3", App.settings().getString("model", null))

        // Reopening rebuilds the screen, so the fields must come from the saved settings.
        activity.open(R.id.nav_home)
        activity.open(R.id.nav_baglanti)
        assertEquals("127.0.0.1", activity.text(R.id.ipEditText))
        assertEquals("8081", activity.text(R.id.portEditText))
        assertEquals(3, activity.findViewById<Spinner>(R.id.modelselected).selectedItemPosition)
    }

    @Test
    fun cloudSettingsAreSentToTheDeviceAndReadBack() {
        val activity = App.start()
        activity.open(R.id.nav_bulut)
        val mode = activity.findViewById<CheckBox>(R.id.checkBox1)
        mode.performClick()
        assertEquals("Cloud mode on", mode.text.toString())
        activity.type(R.id.textBox1, device.address + "API/")
        activity.type(R.id.textBox2, "demo")
        activity.type(R.id.textBox3, "secret")
        // Sending posts cloud mode, address and user to the device and also stores them locally,
        // password included.
        toastAfter("Settings sent") { activity.click(R.id.btnSendWiFiSettings) }
        assertTrue(device.get("cloudget").contains("\"cloud_modu\":1"))
        assertTrue(device.get("cloudget").contains("\"kullanici_adi\":\"demo\""))
        assertEquals(1, App.settings().getInt("bulut_enable", 0))
        assertEquals("secret", App.settings().getString("bulut_kullanici_sifresi", null))

        // These changes stay local and unsent, so the fetch below must overwrite them with the
        // device's values.
        mode.performClick()
        assertEquals("Cloud mode off", mode.text.toString())
        activity.type(R.id.textBox2, "")
        toastAfter("Data received") { activity.click(R.id.button2) }
        assertTrue(mode.isChecked)
        assertEquals("demo", activity.text(R.id.textBox2))
        assertEquals(device.address + "API/", activity.text(R.id.textBox1))
    }

    @Test
    fun deviceErrorsAreShownOnTheCloudAndWifiScreens() {
        // Every request gets 503 with an empty body. Fetching and sending on the cloud screen both
        // show the status text.
        val failing = App.answering(503, "")
        App.settings().edit().putString("baglanti_port", failing.address.port.toString()).commit()
        val activity = App.start()
        activity.open(R.id.nav_bulut)
        toastAfter("Error: Service Unavailable") { activity.click(R.id.button2) }
        toastAfter("Error: Service Unavailable") { activity.click(R.id.btnSendWiFiSettings) }

        failing.stop(0)
        // The reply is JSON with only cloud_modu. Reading it fails with some message after "Error:
        // ", which is all the test checks.
        val garbled = App.answering(200, "{\"cloud_modu\":1}")
        App.settings().edit().putString("baglanti_port", garbled.address.port.toString()).commit()
        // Home is opened in between so the cloud screen is opened anew with the new port.
        activity.open(R.id.nav_home)
        activity.open(R.id.nav_bulut)
        toastAfter({ it.startsWith("Error: ") }) { activity.click(R.id.button2) }
        activity.open(R.id.nav_wifi)
        toastAfter({ it.startsWith("Error: ") }) { activity.click(R.id.btnFetchWiFiSettings) }
        garbled.stop(0)
        activity.open(R.id.nav_bulut)
        // With nothing listening, all three actions report a connection failure.
        val unreachable: (String) -> Boolean = { it.startsWith("Error: Failed to connect") }
        toastAfter(unreachable) { activity.click(R.id.button2) }
        toastAfter(unreachable) { activity.click(R.id.btnSendWiFiSettings) }
        activity.open(R.id.nav_wifi)
        toastAfter(unreachable) { activity.click(R.id.btnFetchWiFiSettings) }
    }

    @Test
    fun wifiSettingsAreSentOnlyAfterConfirmingAndReadBack() {
        val activity = App.start()
        activity.open(R.id.nav_wifi)
        activity.type(R.id.txtSSID, "Home net")
        activity.type(R.id.txtIPAddress, "10.0.0.20")
        activity.type(R.id.txtPort, "81")
        activity.findViewById<CheckBox>(R.id.chkPowerOutage).isChecked = true

        activity.click(R.id.btnSendWiFiSettings)
        // Sending first asks for confirmation. Declining sends nothing, so the device's ssid stays
        // at its empty initial value.
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        App.idle()
        assertTrue(!ask.isShowing && device.get("wifiget").contains("\"ssid\":\"\""))

        activity.click(R.id.btnSendWiFiSettings)
        toastAfter("Settings sent") {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        assertTrue(device.get("wifiget").contains("\"ssid\":\"Home net\""))
        // The checked power-outage box is sent as the number 1, not a boolean.
        assertTrue(device.get("wifiget").contains("\"power_outage\":1"))

        activity.open(R.id.nav_home)
        activity.open(R.id.nav_wifi)
        // Fetching fills the reopened screen from the device's stored Wi-Fi values.
        toastAfter("Data received") { activity.click(R.id.btnFetchWiFiSettings) }
        assertEquals("Home net", activity.text(R.id.txtSSID))
        assertEquals("10.0.0.20", activity.text(R.id.txtIPAddress))
        assertTrue(activity.findViewById<CheckBox>(R.id.chkPowerOutage).isChecked)
    }

    @Test
    fun outputNamesAreSavedAndLabelTheControls() {
        val activity = App.start()
        activity.open(R.id.nav_lcontrol)
        // The light screen has to show its first reading before the output-names menu is used.
        App.await("lux") { activity.text(R.id.lux_value).isNotEmpty() }
        activity.menu(R.id.action_cikisisim)
        assertTrue(activity.screen() is OutputNamesFragment)
        activity.type(R.id.txtRelay1, "Pump, 50%")
        activity.type(R.id.txtRelay2, "Lamp")
        activity.click(R.id.btnSave)
        // Eight comma-joined names, one per output, with unused outputs empty. The comma and
        // percent sign in "Pump, 50%" are written as %2C and %25, so the comma cannot split the
        // list, and the space is kept as is.
        assertEquals("Pump%2C 50%25,Lamp,,,,,,", File(activity.filesDir, "nameplate.dat").readText())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txtSaveMessage).visibility)
        // The save message hides itself after 5 s of main-looper time.
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtSaveMessage).visibility)

        activity.click(R.id.btnBackToControl)
        App.idle()
        assertTrue(activity.screen() is LcontrolFragment)
        // The control screens label each output with its number and the decoded name.
        assertEquals("1. Pump, 50%", activity.text(R.id.chk1))
        assertEquals("2. Lamp", activity.text(R.id.chk2))

        activity.open(R.id.nav_manuel)
        assertEquals("1. Pump, 50%", activity.text(R.id.txtRelay1Name))
        assertEquals("2. Lamp", activity.text(R.id.txtRelay2Name))
        activity.menu(R.id.action_cikisisim)
        // The names screen shows the decoded names again when opened from the manual screen.
        assertEquals("Pump, 50%", activity.text(R.id.txtRelay1))
        assertEquals("Lamp", activity.text(R.id.txtRelay2))
    }
}
