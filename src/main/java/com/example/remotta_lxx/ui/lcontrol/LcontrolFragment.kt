/*
 * Drives a lighting-control screen with eight two-ended sliders whose lower and upper limits live
 * in the shared `program` array, at indices i*3+1 and i*3+2 for slider i. onCreateView copies
 * connection settings from the "RemoteSettings" preferences into shared variables and binds the
 * views, and onViewCreated then prepares the sliders, loads names, requests data and starts a
 * 5-second polling loop. Each fetch runs on the IO dispatcher, uses plain HTTP to ip:port or HTTPS
 * to the cloud address depending on `bulut_mode`, splits the reply on "|" and hands it to the main
 * thread. Editing a limit through a dialog writes both the slider and `program`, which the save
 * menu item sends out.
 */
package com.example.remotta_lxx.ui.lcontrol

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.remotta_lxx.R
import com.example.remotta_lxx.ui.outputnames.splitNames
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import javax.net.ssl.SSLSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

class LcontrolFragment : Fragment() {

    companion object {
        fun newInstance() = LcontrolFragment()

        @JvmStatic
        fun setSliderRange(valueX: Float, valueY: Float, i: Int) {
            val slider = sliders[i]
            if (slider.valueTo < valueX) {
                slider.valueTo = 10 + valueX
            }
            slider.setValues(valueY, valueX)
            slider.invalidate()
            slider.requestLayout()
            showeqo()
        }

        @JvmStatic
        fun cancelDialog(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }

        @JvmStatic
        fun verifyHostname(hostname: String, session: SSLSession?): Boolean {
            val expectedHostname = connection_adress.toHttpUrlOrNull()?.host
            val isValid = hostname == expectedHostname
            if (!isValid) {
                Log.e("HTTPS", "Hostname doğrulaması başarısız! Beklenen: $expectedHostname, Gelen: $hostname")
            }
            return isValid
        }

        @JvmStatic
        fun verifyHostnamePeriodic(hostname: String, session: SSLSession?) = verifyHostname(hostname, session)
    }

    // ViewModel
    private val viewModel: LcontrolViewModel by viewModels()

    // Handler ve Runnable
    private val handler = Handler(Looper.getMainLooper())
    private val interval: Long = 5000 // 5 saniyede bir çalışacak
    /**
     * Reposts itself after every run, so once posted it repeats every `interval` milliseconds on
     * the main looper until removeCallbacks is called in onDestroyView. Only the scheduling runs
     * on the main thread, and the network call is launched on the IO dispatcher.
     */
    private val updateTask = object : Runnable {
        override fun run() {
            // Arka planda veri çekme işlemi
            CoroutineScope(Dispatchers.IO).launch {
                handleRelaysPeriodic()
            }
            handler.postDelayed(this, interval) // Tekrar çalıştır
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment receives no onCreateOptionsMenu or onOptionsItemSelected
        // callbacks.
        setHasOptionsMenu(true)
        // Resets the shared 33-slot program to zeros each time the fragment is created; slots
        // i*3+1 and i*3+2 cover slider i for i from 0 to 7.
        program = LongArray(33) {0}
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.kontrol_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // setOptionalIconsVisible belongs to a restricted AppCompat class, which is why the lint
        // check is suppressed above.
        if (menu is MenuBuilder) {
            // show icons on overflow menu
            menu.setOptionalIconsVisible(true)
        }

        val bulut = menu.findItem(R.id.action_cloud_open)

        // The cloud item is shown only when bulut_mode is non-zero; bulut_mode must hold an
        // integer string here or toInt throws.
        if (bulut_mode.toInt() == 0) {
            bulut.isVisible = false
        }else{
            bulut.isVisible = true
        }
    }



    /**
     * Posts one task per slider to the main looper, so the values are read from program now but
     * applied later on the UI thread. For example, for i = 2 it posts lower program[7] and upper
     * program[8].
     */
    fun updateSlidersFromProgram() {
        val handler = Handler(Looper.getMainLooper()) // UI thread için Handler

        // Her çubuk için döngü
        for (i in 0 until 8) {
            val valueY = program[i * 3 + 1].toFloat() // Alt değer
            val valueX = program[i * 3 + 2].toFloat() // Üst değer
            handler.post(LcontrolFloatTask(i, valueX, valueY)) // UI iş parçacığında işlem başlat
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_lcontrol, container, false)

        // All of these become shared state read by the network methods and the dialog, so they
        // must be loaded before requestdata or the polling loop runs; onViewCreated follows
        // onCreateView, which guarantees this.
        val sharedPref = requireActivity().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)
        ip =  sharedPref.getString("baglanti_ip", "").toString()
        port = sharedPref.getString("baglanti_port", "").toString()
        model =  sharedPref.getString("model", "1").toString()
        // Stored as an int but kept as a string, so callers compare it with toInt() == 0.
        bulut_mode = sharedPref.getInt("bulut_enable", 0).toString()
        // The cloud URL is built by appending "lxx/user.php" directly, so this address needs a
        // trailing slash, as the default has.
        connection_adress = sharedPref.getString("bulut_adres", "http://cloud.example/API/").toString()
        user_name = sharedPref.getString("bulut_kullanici_adi", "").toString()
        user_password = sharedPref.getString("bulut_kullanici_sifresi", "").toString()


        luxview = root.findViewById(R.id.lux_value)
        no1status = root.findViewById(R.id.no1_status)
        no2status = root.findViewById(R.id.no2_status)
        no3status = root.findViewById(R.id.no3_status)
        no4status = root.findViewById(R.id.no4_status)
        no5status = root.findViewById(R.id.no5_status)
        no6status = root.findViewById(R.id.no6_status)
        no7status = root.findViewById(R.id.no7_status)
        no8status = root.findViewById(R.id.no8_status)
        yuzde = root.findViewById(R.id.yuzdelik)
        warning = root.findViewById(R.id.warning_man)


        // Sixteen fields, two per slider, in the order min then max; the list index drives the
        // slider and limit mapping in showNumberInputDialog.
        textViews = listOf(
            root.findViewById<TextView>(R.id.tex1),
            root.findViewById<TextView>(R.id.tex2),
            root.findViewById<TextView>(R.id.tex3),
            root.findViewById<TextView>(R.id.tex4),
            root.findViewById<TextView>(R.id.tex5),
            root.findViewById<TextView>(R.id.tex6),
            root.findViewById<TextView>(R.id.tex7),
            root.findViewById<TextView>(R.id.tex8),
            root.findViewById<TextView>(R.id.tex9),
            root.findViewById<TextView>(R.id.tex10),
            root.findViewById<TextView>(R.id.tex11),
            root.findViewById<TextView>(R.id.tex12),
            root.findViewById<TextView>(R.id.tex13),
            root.findViewById<TextView>(R.id.tex14),
            root.findViewById<TextView>(R.id.tex15),
            root.findViewById<TextView>(R.id.tex16)
        )

        textViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                showNumberInputDialog(textView, index)
            }
        }
        return root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Handler'ı durdur
        handler.removeCallbacks(updateTask)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                // Sends the whole program array using the current ip and port.
                sendProgramArray(program,ip,port,requireContext())
                true
            }
            R.id.action_refresh -> {
                requestdata()
                Toast.makeText(getContext(), R.string.guncel, Toast.LENGTH_SHORT).show()
                true
            }
            R.id.action_cikisisim ->{
                findNavController().navigate(R.id.action_nav_lcontrol_to_nav_names)
                true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }
    /**
     * The order matters: setupSliders has to run before any code reads sliders, and requestdata
     * and the periodic task both fill views bound in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        setupSliders(view.context)
        loadNames()
        requestdata()
        showeqo()

        // Handler'ı başlat
        handler.post(updateTask)
    }
    /**
     * Reads nameplate.dat from internal storage and labels the eight status views as "n. name".
     * Nothing changes if the file is missing or yields fewer than eight entries, and an empty
     * entry keeps its current label.
     */
    private fun loadNames(){
        val filename = "nameplate.dat"
        val file = File(requireContext().filesDir, filename)
        if (file.exists()) {
            val fileData = file.readText()
            val parsedData = splitNames(fileData)
            if (parsedData.size >= 8) {
                if (parsedData[0].length > 0) { chk1status.text = "1. ${parsedData[0]}" }
                if (parsedData[1].length > 0) { chk2status.text = "2. ${parsedData[1]}" }
                if (parsedData[2].length > 0) { chk3status.text = "3. ${parsedData[2]}" }
                if (parsedData[3].length > 0) { chk4status.text = "4. ${parsedData[3]}" }
                if (parsedData[4].length > 0) { chk5status.text = "5. ${parsedData[4]}" }
                if (parsedData[5].length > 0) { chk6status.text = "6. ${parsedData[5]}" }
                if (parsedData[6].length > 0) { chk7status.text = "7. ${parsedData[6]}" }
                if(parsedData[7].length>0){ chk8status.text    = "8. ${parsedData[7]}" }
            }
        }
    }

     /**
      * Fire-and-forget fetch on the IO dispatcher; handleRelays switches to the main thread itself
      * before touching views.
      */
     private fun requestdata() {
        CoroutineScope(Dispatchers.IO).launch {
            handleRelays()
        }
    }
    private fun showNumberInputDialog(textView: TextView, index: Int) {
        val builder = AlertDialog.Builder(requireContext())
        // Maps a field index to its slider and end. For example, index 5 gives slider index 2
        // (shown as number 3) and the Max end, while index 4 gives the same slider's Min end.
        val sliderIndex = index / 2
        val isMin = index % 2 == 0
        val sliderNumber = (index / 2) + 1
        val extremity = if (isMin) "Min" else "Max"
        val slider = sliders[sliderIndex]
        val currentMin = slider.values[0]
        val currentMax = slider.values[1]

        // Keeps the two ends at least one apart. A Min may range from 0 to currentMax-1, and a Max
        // from currentMin+1 to 65535; with currentMin 20.0, a Max must be 21 or more.
        val minLimit = if (isMin) 0 else (currentMin.toInt() + 1)
        val maxLimit = if (isMin) (currentMax.toInt() - 1) else 65535

        builder.setTitle(getString(R.string.title_message, sliderNumber, extremity))
        builder.setMessage(getString(R.string.range_message, minLimit, maxLimit))

        val input = EditText(requireContext())
        input.inputType = InputType.TYPE_CLASS_NUMBER
        builder.setView(input)

        // Pozitif Buton
        builder.setPositiveButton("Tamam") { dialog, _ ->
            val number = input.text.toString().toIntOrNull()
            // Non-numeric or empty input and out-of-range numbers only set an error on the field;
            // the dialog is dismissed in every case.
            if (number != null) {
                if (number in minLimit..maxLimit) {
                    val text = getString(if (isMin) R.string.min_format else R.string.max_format)
                    textView.text = "$text $number"

                    // Yeni değerler ayarlanıyor
                    if (isMin) {
                        slider.setValues(number.toFloat(), currentMax)
                        program[sliderIndex * 3 + 1] = number.toLong()
                    } else {
                        slider.setValues(currentMin, number.toFloat())
                        // Resizes the slider to the new Max: 250 gives valueTo 260, while any Max
                        // up to 100 resets valueTo to 100.
                        if (number > 100){ slider.valueTo = number.toFloat() + 10 }else{
                            slider.valueTo = 100.0f}
                        program[sliderIndex * 3 + 2] = number.toLong()
                    }
                    showeqo()
                } else {
                    textView.error = getString(R.string.invalid_value_message, minLimit, maxLimit)
                }
            } else {
                textView.error = getString(R.string.invalid_value_message2)
            }
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.dialog_negative_button), LcontrolDialogListener(0))
        builder.show()
    }

    suspend fun handleRelays() {
        if(bulut_mode.toInt() == 0){
            val url = "http://$ip:$port/relays"
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(url)
                .build()
            try {
                val response = client.newCall(request).execute()
                // Closing the failed response releases its connection before the throw.
                if (!response.isSuccessful) { response.close(); throw IOException("Unexpected code") }
                val body = response.body ?: throw IOException("Empty response body")
                // string() reads the whole body and closes it, so the response needs no separate
                // close on this path.
                val responseData = body.string()
                val list = responseData.split("|")
                // The full load needs at least 42 fields, more than the 34 the periodic poll
                // accepts.
                if (list.size >= 42) {
                    withContext(Dispatchers.Main) {applyRelayStatus(list)}
                } else { throw Exception("Fault") }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {showRelayError(e)}
            }
        }else {
            // URL oluşturuyoruz
            val url = "${connection_adress}lxx/user.php?user_name=${URLEncoder.encode(user_name, "UTF-8")}&user_password=${URLEncoder.encode(user_password, "UTF-8")}"

            // Uses the socket factory and trust manager from getSSLSocketFactory and
            // getTrustManager, and LcontrolHostnameVerifier(0) for host checks.
            val client = OkHttpClient.Builder()
                .sslSocketFactory(getSSLSocketFactory(), getTrustManager())
                .hostnameVerifier(LcontrolHostnameVerifier(0)).build()

            val request = Request.Builder()
                .url(url)
                .build()

            try {
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) { response.close(); throw IOException("Unexpected code") }

                val body = response.body ?: throw IOException("Empty response body")
                val responseData = body.string()
                val list = responseData.split("|")

                if (list.size >= 42) {
                    withContext(Dispatchers.Main) {
                        applyRelayStatus(list)
                    }
                } else {
                    throw Exception("Fault")
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showRelayError(e)
                }
            }
        }

    }

    /**
     * Called every 5 seconds from updateTask. It mirrors handleRelays but accepts replies with at
     * least 34 fields, passes them to applyPeriodicRelayStatus and reports failures through
     * showPeriodicRelayError.
     */
    suspend fun handleRelaysPeriodic() {
        if(bulut_mode.toInt() == 0){
            val url = "http://$ip:$port/relays"
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(url)
                .build()
            try {
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) { response.close(); throw IOException("Unexpected code ") }
                val body = response.body ?: throw IOException("Error")
                val responseData = body.string()
                val list = responseData.split("|")
                // The threshold is 34 here, against 42 for the full load, so a shorter reply still
                // updates the periodic status.
                if (list.size >= 34) {
                    withContext(Dispatchers.Main) {applyPeriodicRelayStatus(list)}
                } else { throw Exception("Error") }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {showPeriodicRelayError(e)}
            }
        }else {
            // URL oluşturuyoruz
            val url = "${connection_adress}lxx/user.php?user_name=${URLEncoder.encode(user_name, "UTF-8")}&user_password=${URLEncoder.encode(user_password, "UTF-8")}"

            // OkHttpClient'i oluşturuyoruz
            val client = OkHttpClient.Builder()
                .sslSocketFactory(getSSLSocketFactory(), getTrustManager())
                .hostnameVerifier(LcontrolHostnameVerifier(1)).build()

            // İstek oluşturuyoruz
            val request = Request.Builder()
                .url(url)
                .build()

            try {
                // İsteği gönderiyoruz
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) { response.close(); throw IOException("Unexpected code") } // HTTP yanıtı başarısızsa hata fırlat
                val body = response.body ?: throw IOException("Error")
                val responseData = body.string()

                // Gelen veriyi işleme
                val list = responseData.split("|")

                // Same threshold of 34 as the local branch, so both modes accept the same reply
                // length.
                if (list.size >= 34) {
                    // Eğer gerekli veri varsa, işlemi başlatıyoruz
                    withContext(Dispatchers.Main) {
                        applyPeriodicRelayStatus(list)
                    }
                } else {
                    throw Exception("Error") // Beklenen veri eksikse hata fırlatıyoruz
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // Hata durumunda yapılacak işlem
                    showPeriodicRelayError(e)
                }
            }
        }

    }


}
