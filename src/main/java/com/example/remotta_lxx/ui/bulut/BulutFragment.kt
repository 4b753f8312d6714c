/*
 * Shows and edits a device's cloud settings (mode flag, address, user name and password) over
 * HTTP, at the IP and port stored by BaglantiFragment. The get button sends GET /cloudget, and
 * CloudGetCallback fills the form from the JSON reply. The send button posts the form as JSON to
 * /cloudset, then stores it in "RemoteSettings". Both calls are enqueued on OkHttp, so their
 * callbacks run off the main thread and reach views only through activity?.runOnUiThread, which is
 * not called once the fragment has no activity. The checkbox also works as a mode switch whose
 * label follows its checked state.
 */
package com.example.remotta_lxx.ui.bulut

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.remotta_lxx.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

class BulutFragment : Fragment() {

    lateinit var checkBox1: CheckBox
    lateinit var textBox1: TextView
    lateinit var textBox2: TextView
    lateinit var textBox3: TextView

    /**
     * Bound to the same view id as checkBox1, so both fields refer to one widget.
     */
    private lateinit var bul_sellector: CheckBox

    /**
     * ip and port are replaced in onCreateView with the stored values; when none are stored, both
     * become empty strings.
     */
    private var ip = "192.168.0.1"

    private var port = "81"

    @SuppressLint("UseKtx")
    private fun btnSendWiFiSettingsClick() {
        cloudSet()
        // DATA SAVE -------------------
        var bulut_enable= 0
        // Checked maps to 1 and unchecked to 0, the same mapping cloudSet uses for cloud_modu.
        if (checkBox1.isChecked){bulut_enable = 1}

        var bulut_adres = textBox1.text.toString()
        var bulut_kullanici_adi = textBox2.text.toString()
        var bulut_kullanici_sifresi = textBox3.text.toString()
        var   kayit = requireContext().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)

        kayit.edit().apply {
            putInt("bulut_enable", bulut_enable)
            putString("bulut_adres", bulut_adres)
            putString("bulut_kullanici_adi", bulut_kullanici_adi)
            putString("bulut_kullanici_sifresi", bulut_kullanici_sifresi)
            apply()
        }
    }

    private fun button2Click() {
        cloudGet()

    }

    private fun cloudGet() {
        // A new client is built for each request; no client state is shared between calls.
        val client = OkHttpClient()
        val url = "http://$ip:$port/cloudget"

        val request = Request.Builder()
            .url(url)
            .build()

        // enqueue returns at once; the reply or failure arrives later on an OkHttp worker thread.
        client.newCall(request).enqueue(CloudGetCallback(this))
    }

    private fun cloudSet() {
        val client = OkHttpClient()
        val url = "http://$ip:$port/cloudset"

        var bulut_enable= 0
        if (checkBox1.isChecked){bulut_enable = 1}

        var bulut_adres = textBox1.text.toString()
        var bulut_kullanici_adi = textBox2.text.toString()
        var bulut_kullanici_sifresi = textBox3.text.toString()


        // For example, checked with address a, user u and password p gives
        // {"cloud_modu":1,"baglanti_adresi":"a","kullanici_adi":"u","kullanici_sifresi":"p"};
        // these are the keys CloudGetCallback reads.
        val jsonObject = JsonObject().apply {
            add("cloud_modu" , JsonPrimitive(bulut_enable))
            add("baglanti_adresi" , JsonPrimitive(bulut_adres))
            add("kullanici_adi" , JsonPrimitive(bulut_kullanici_adi))
            add("kullanici_sifresi" , JsonPrimitive(bulut_kullanici_sifresi))
        }

        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = jsonObject.toString().toRequestBody(mediaType)

        val request = Request.Builder()
            .url(url)
            .post(requestBody)
            .build()
        client.newCall(request).enqueue(CloudSetCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_bulut, container, false)

        val sharedPreferences =
            requireActivity().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)

        ip=  sharedPreferences.getString("baglanti_ip", "").toString()
        port =  sharedPreferences.getString("baglanti_port", "").toString()

        checkBox1 = root.findViewById(R.id.checkBox1)

        textBox1 = root.findViewById(R.id.textBox1)
        textBox2 = root.findViewById(R.id.textBox2)
        textBox3 = root.findViewById(R.id.textBox3)

        bul_sellector = root.findViewById(R.id.checkBox1)

        val button2 = root.findViewById<View>(R.id.button2)
        // Both buttons get the same listener class, with codes 0 and 1.
        button2.setOnClickListener(BulutClickListener(this, 0))

        val btnSendWiFiSettings = root.findViewById<View>(R.id.btnSendWiFiSettings)
        btnSendWiFiSettings.setOnClickListener(BulutClickListener(this, 1))

        return root
    }

    @SuppressLint("InlinedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This also fires when CloudGetCallback sets isChecked to a different value, so the label
        // follows the fetched mode; the initial label is left as the layout sets it.
        bul_sellector.setOnCheckedChangeListener(BulutCheckedListener(0, this))

    }

    companion object {
        @JvmStatic
        fun onCloudGetClick(fragment: BulutFragment, view: View) {
            // A button2-click function
            fragment.button2Click()
        }

        @JvmStatic
        fun onSendSettingsClick(fragment: BulutFragment, view: View) {
            // A btnSendWiFiSettings-click function
            fragment.btnSendWiFiSettingsClick()
        }

        @JvmStatic
        fun onModeChanged(fragment: BulutFragment, buttonView: CompoundButton, isChecked: Boolean) {
            if(isChecked){
                fragment.bul_sellector.setText(R.string.bulmodeopen)
            }
            else{
                fragment.bul_sellector.setText(R.string.bulmodeclosed)
            }
        }

        @JvmStatic
        fun showFailure(fragment: BulutFragment, e: IOException) {
            // An exception with no message produces the text "Error: null".
            Toast.makeText(fragment.requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun showResponseError(fragment: BulutFragment, response: Response) {
            // response.message is the HTTP reason phrase, which can be empty, for example under
            // HTTP/2.
            Toast.makeText(fragment.requireContext(), "Error: ${response.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private class CloudGetCallback(fragment: BulutFragment) : Callback {

        private val fragment: BulutFragment = fragment

        override fun onFailure(call: Call, e: IOException) {
            // Passes code 0 here, where CloudSetCallback passes 1.
            fragment.activity?.runOnUiThread(CloudErrorRunnable(fragment, e, 0))
        }

        override fun onResponse(call: Call, response: Response) {
            // isSuccessful holds for codes 200 through 299; string() below reads the whole body
            // and closes it.
            if (response.isSuccessful) {
                // İstek başarılı oldu
                val responseData = response.body?.string()

                // These are declared without values and assigned only inside try; the return in
                // catch makes them definitely assigned below.
                val bulut_modu: Int
                val baglanti_adresi: String
                val kullanici_adi: String
                val kullanici_sifresi: String
                try {
                    var json = JsonParser.parseString(responseData)

                    var obj: JsonObject = json.asJsonObject

                    // A missing key makes get return null, so the call throws, and a non-numeric
                    // value also throws; both cases end in the catch.
                    bulut_modu = obj.get("cloud_modu").asInt
                    baglanti_adresi = obj.get("baglanti_adresi").asString
                    kullanici_adi = obj.get("kullanici_adi").asString
                    kullanici_sifresi = obj.get("kullanici_sifresi").asString
                } catch (e: RuntimeException) {
                    // A reply that is not the settings' JSON is shown as a failure
                    fragment.activity?.runOnUiThread(CloudErrorRunnable(fragment, IOException(e.message, e), 0))
                    return
                }

                fragment.activity?.runOnUiThread {
                    // Only 1 checks the box; 0 or any other number unchecks it.
                    if(bulut_modu == 1){fragment.checkBox1.isChecked = true}
                    else {fragment.checkBox1.isChecked = false}
                    fragment.textBox1.text = baglanti_adresi
                    fragment.textBox2.text= kullanici_adi
                    fragment.textBox3.text = kullanici_sifresi
                    Toast.makeText(fragment.requireContext(), R.string.bulut7, Toast.LENGTH_SHORT).show()
                }
            } else {
                // Only the status is reported for a non-2xx reply, so the body is closed first.
                response.close()
                fragment.activity?.runOnUiThread(CloudRunnable(fragment, response, 0))
            }
        }
    }

    private class CloudSetCallback(fragment: BulutFragment) : Callback {

        private val fragment: BulutFragment = fragment

        override fun onFailure(call: Call, e: IOException) {
            fragment.activity?.runOnUiThread(CloudErrorRunnable(fragment, e, 1))
        }

        override fun onResponse(call: Call, response: Response) {
            // The body is never read, so it is closed up front; isSuccessful and message are still
            // read from the response object.
            response.close()
            // For example, a 404 reply goes to CloudRunnable with code 1.
            if (response.isSuccessful) {
                // İstek başarılı oldu
                fragment.activity?.runOnUiThread {
                    Toast.makeText(fragment.requireContext(), R.string.bulut8, Toast.LENGTH_SHORT).show()
                }
            } else {
                fragment.activity?.runOnUiThread(CloudRunnable(fragment, response, 1))
            }
        }
    }
}
