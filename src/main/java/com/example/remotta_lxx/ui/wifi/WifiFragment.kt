/*
 * Device Wi-Fi settings screen that reads the device address from the RemoteSettings preferences,
 * fetches the device's settings over HTTP into the form, and posts the edited form back after a
 * confirmation dialog. Both requests go through call, whose OkHttp callbacks run off the main
 * thread and post every view update and toast back to it. texts and checks pair each JSON key with
 * its view, so the same maps drive both filling the form and building the request body.
 */
package com.example.remotta_lxx.ui.wifi

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.remotta_lxx.R
import com.example.remotta_lxx.ui.home.HomeDialogListener
import com.example.remotta_lxx.ui.lcontrol.LcontrolDialogListener
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

class WifiFragment : Fragment() {

    private lateinit var texts: Map<String, EditText>
    private lateinit var checks: Map<String, CheckBox>

    private var ip = ""
    private var port = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_wifi, container, false)

        val sharedPreferences =
            requireActivity().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)
        // These are read once per view creation, so an address changed later takes effect only
        // when the view is created again.
        ip = sharedPreferences.getString("baglanti_ip", "").toString()
        port = sharedPreferences.getString("baglanti_port", "").toString()

        // JSON key of /wifiget and /wifiset -> its field
        texts = mapOf(
            "ssid" to root.findViewById(R.id.txtSSID),
            "password" to root.findViewById(R.id.txtPassword),
            "ip_address" to root.findViewById(R.id.txtIPAddress),
            "gateway" to root.findViewById(R.id.txtGateway),
            "subnet" to root.findViewById(R.id.txtSubnet),
            "port" to root.findViewById(R.id.txtPort),
            "model" to root.findViewById(R.id.txtModel)
        )
        checks = mapOf(
            "connection_mode" to root.findViewById(R.id.chkConnectionMode),
            "power_outage" to root.findViewById(R.id.chkPowerOutage)
        )

        root.findViewById<View>(R.id.btnFetchWiFiSettings).setOnClickListener {
            // Request.Builder defaults to GET, and call uses that method to decide whether the
            // reply must be parsed into the form.
            call(Request.Builder().url("http://$ip:$port/wifiget").build(), R.string.bulut7)
        }
        root.findViewById<View>(R.id.btnSendWiFiSettings).setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.wifi_title)
                .setMessage(R.string.wifi_confirm)
                .setPositiveButton(R.string.send_to_device, HomeDialogListener(this, 1))
                .setNegativeButton(R.string.dialog_negative_button, LcontrolDialogListener(1))
                .show()
        }
        return root
    }

    private fun wifiSet() {
        val jsonObject = JsonObject()
        texts.forEach { (key, field) -> jsonObject.addProperty(key, field.text.toString()) }
        // Checkboxes go out as numbers. With connection_mode checked and power_outage unchecked,
        // the body gets "connection_mode":1,"power_outage":0 after the seven text keys, in mapOf's
        // insertion order.
        checks.forEach { (key, box) -> jsonObject.addProperty(key, if (box.isChecked) 1 else 0) }
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        call(Request.Builder().url("http://$ip:$port/wifiset").post(requestBody).build(), R.string.bulut8)
    }

    // Sends the request; a reply to /wifiget fills the fields, and each outcome is toasted
    private fun call(request: Request, doneMessage: Int) {
        // Each request gets a new client. enqueue returns at once, and the callback fires later on
        // an OkHttp thread.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = toast("Error: ${e.message}")

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after its body is read, even when the status check below
                // returns early.
                val body = response.use { it.body?.string() }
                if (!response.isSuccessful) return toast("Error: ${response.message}")
                // a reply that is not the settings' JSON is shown as a failure
                val settings = try {
                    // All nine keys must be present, because json.get returns null for a missing
                    // key and the resulting exception is caught below and toasted. A numeric 1
                    // reads back as the string "1", which checks the box.
                    if (request.method == "GET") JsonParser.parseString(body).asJsonObject
                        .let { json -> (texts.keys + checks.keys).associateWith { json.get(it).asString } }
                    else null
                } catch (e: RuntimeException) {
                    return toast("Error: ${e.message}")
                }
                // Nothing is shown when the fragment is no longer attached, since activity is then
                // null.
                activity?.runOnUiThread {
                    if (settings != null) {
                        texts.forEach { (key, field) -> field.setText(settings[key]) }
                        checks.forEach { (key, box) -> box.isChecked = settings[key] == "1" }
                    }
                    Toast.makeText(requireContext(), doneMessage, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * This is called from OkHttp callback threads, so the toast is posted to the main thread and
     * dropped when there is no activity.
     */
    private fun toast(message: String) {
        activity?.runOnUiThread {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Runs wifiSet for the given fragment. The dialog and which arguments are not used.
         */
        @JvmStatic
        fun onConfirmSend(fragment: WifiFragment, dialog: DialogInterface, which: Int) {
            fragment.wifiSet()
        }

        @JvmStatic
        fun onCancelDialog(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }
}
