/*
 * Shows a manual control screen for eight relays. It reads connection settings from shared
 * preferences and fetches the current state either from a local device over plain HTTP or from a
 * server address with optional TLS. It then draws each relay's on/off image and status text. A
 * horizontal swipe on a relay image updates the shared relays array, and toggleRelay copies the
 * manual flag and those eight values into the last nine slots of the 33-element program array
 * before posting the whole array. Status replies are split on "|", and fields 9 onward refill
 * program, so each post sends back the device's last program with only that tail changed. Blocking
 * fetches run off the main thread, and results reach the UI by wrapping them in task objects given
 * to runOnUiThread.
 */
package com.example.remotta_lxx.ui.manuel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.view.menu.MenuBuilder
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.example.remotta_lxx.R
import com.example.remotta_lxx.ui.outputnames.splitNames
import com.example.remotta_lxx.ui.bulut.BulutCheckedListener

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Arrays

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlin.math.abs

import org.json.JSONObject

/**
 * Holds all view references, connection settings and the program buffer as fields. The static
 * helpers in the companion and the network callbacks reach this state through an explicit fragment
 * argument or through this@ManuelFragment.
 */
class ManuelFragment : Fragment() {

    /**
     * Manual mode checkbox. Its checked state is written to program[24] on every toggleRelay call,
     * and it is set from field 33 of each status reply.
     */
    private lateinit var man_sellector: CheckBox

    /**
     * Base address; "lxx/user.php" is appended to it for both posting and fetching. Its parsed
     * host is also the only host that verifyToggleHostname accepts.
     */
    private lateinit var connection_adress: String  // Bulut bağlantı adresi

    /**
     * Holds the preference integer as a string; toInt() == 0 selects the local HTTP path, and any
     * other number selects the server path.
     */
    private lateinit var bulut_mode: String   //Yerel mod veya bulut mod seçimi ayarı

    /**
     * Sent as a form field when posting and as a URL-encoded query parameter when fetching; it is
     * empty if never stored.
     */
    private lateinit var user_name : String

    private lateinit var user_password : String

    /**
     * Must parse as an Int. modeladjust compares each card index against it to decide how many
     * relay cards stay visible.
     */
    private lateinit var model: String

    private lateinit var port: String
    private lateinit var ip: String
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Holds 33 values. Slots 0..23 come straight from status fields 9..32, slot 24 is the manual
     * flag, and slots 25..32 are relays 1..8.
     */
    private lateinit var program: LongArray
    /**
     * One card per relay, indexed 0..7 in step with imgRelay1..imgRelay8; modeladjust hides the
     * whole card.
     */
    private lateinit var linLayouts: Array<CardView>
    /**
     * Stays 0 until onStatusReceived has applied a reply, then becomes 1. While it is 0,
     * onManualModeChanged neither relabels the checkbox nor sends anything. Because
     * updateRelayStates runs before the flag is set, any such call made while the first reply is
     * applied still sees 0.
     */
    private var sign: Int = 0
    /**
     * Nullable status labels for relays 1..8. They are filled from reply fields 0..7, and a null
     * entry is simply skipped.
     */
    private lateinit var status: List<TextView?>
    private var allOnImage: ImageView? = null
    private var allOffImage: ImageView? = null

    /**
     * Swipe targets; getRelayImageView maps indexes 0..7 to these same eight views.
     */
    private lateinit var imgRelay1: ImageView
    private lateinit var imgRelay2: ImageView
    private lateinit var imgRelay3: ImageView
    private lateinit var imgRelay4: ImageView
    private lateinit var imgRelay5: ImageView
    private lateinit var imgRelay6: ImageView
    private lateinit var imgRelay7: ImageView
    private lateinit var imgRelay8: ImageView
    private var allRelaysStatusText: TextView? = null

    /**
     * Name labels. loadNames overwrites them with "n. name" only for non-empty saved names.
     */
    private lateinit var txtRelay1Name: TextView
    private lateinit var txtRelay2Name: TextView
    private lateinit var txtRelay3Name: TextView
    private lateinit var txtRelay4Name: TextView
    private lateinit var txtRelay5Name: TextView
    private lateinit var txtRelay6Name: TextView
    private lateinit var txtRelay7Name: TextView
    private lateinit var txtRelay8Name: TextView

    companion object {
        @JvmStatic
        fun onManualModeChanged(fragment: ManuelFragment, buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {

                if (fragment.sign == 1) {
                    fragment.toggleRelay(1, 1)
                    fragment.man_sellector.setText(R.string.dcc10_ak)
                }
            } else {

                if (fragment.sign == 1) {
                    fragment.toggleRelay(1, 1)
                    fragment.man_sellector.setText(R.string.dcc10_ka)
                }
            }
        }

        @JvmStatic
        fun notifySuccess(fragment: ManuelFragment) {
            // Uses getContext(), so it needs the fragment to still be attached when the toast is
            // built.
            Toast.makeText(fragment.getContext(), R.string.feedback_success, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun notifyUnexpectedResponse(fragment: ManuelFragment) {
            Toast.makeText(fragment.getContext(), R.string.feedback_failed, Toast.LENGTH_SHORT).show()
        }

        /**
         * Shares the toast of notifyUnexpectedResponse, so the user sees the same message for a
         * transport failure and for a non-success reply.
         */
        @JvmStatic
        fun notifyFailure(fragment: ManuelFragment) = notifyUnexpectedResponse(fragment)

        @JvmStatic
        fun verifyToggleHostname(fragment: ManuelFragment, hostname: String, session: SSLSession?): Boolean {
            // This should match the hostname in the URL
            return hostname == fragment.connection_adress.toHttpUrlOrNull()?.host
        }

        @JvmStatic
        fun verifyUpdateHostname(fragment: ManuelFragment, hostname: String, session: SSLSession?) =
            verifyToggleHostname(fragment, hostname, session)

        @JvmStatic
        fun fetchRelayStatus(fragment: ManuelFragment, url: String) {
            try {
                val urlConnection = URL(url).openConnection() as HttpURLConnection

                urlConnection.requestMethod = "GET"
                urlConnection.doInput = true
                urlConnection.connect()

                if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {

                    // Reads the whole body into one string before handing it to the UI thread.
                    // This lets the reader be closed right after posting, without waiting for the
                    // posted task to run.
                    val inputStreamReader = InputStreamReader(urlConnection.inputStream)

                    val response = inputStreamReader.readText()

                    // Relay durumlarını güncelle
                    fragment.requireActivity().runOnUiThread(ManuelStringTask(fragment, response, 0))

                    inputStreamReader.close()
                }
                urlConnection.disconnect()

            } catch (e: Exception) {
                fragment.requireActivity().runOnUiThread(ManuelRelayTask(fragment, 0))
            }
        }

        @JvmStatic
        fun onStatusReceived(fragment: ManuelFragment, response: String) {
            fragment.updateRelayStates(response)
            fragment.sign = 1
        }

        @JvmStatic
        fun showConnectionError(fragment: ManuelFragment) {
            // Reads context through a safe call, so a detached fragment yields a null message
            // rather than a crash in getString.
            Toast.makeText(fragment.context, fragment.context?.getString(R.string.toast_message_baglanti_yok), Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun fetchCloudRelayStatus(url: String, client: OkHttpClient, fragment: ManuelFragment) {
            try {
                val request: Request = Request.Builder()
                    .url(url)
                    .get()
                    .build()

                val response = client.newCall(request).execute()
                if (!response.isSuccessful) { response.close(); throw IOException("Unexpected response code: " + response.code) }

                val body = response.body ?: throw IOException("Empty response body")
                // string() reads the body fully and closes it, so the response needs no separate
                // close on the success path.
                val responseBody = body.string()

                // Arka plandan UI thread'e dön
                fragment.requireActivity().runOnUiThread(ManuelStringTask(fragment, responseBody, 1))
            } catch (e: Exception) {
                fragment.requireActivity().runOnUiThread(ManuelRelayTask(fragment, 1))
            }
        }

        @JvmStatic
        fun onCloudStatusReceived(fragment: ManuelFragment, responseBody: String) = onStatusReceived(fragment, responseBody)

        @JvmStatic
        fun showCloudConnectionError(fragment: ManuelFragment) = showConnectionError(fragment)
    }

    /**
     * Indexes 0..7 hold relays 1..8 as 0 or 1. They are refreshed from reply fields 34..41 and
     * copied into program[25..32] by toggleRelay.
     */
    private val relays = ByteArray(10) { 0 } // Başlangıç değeri
    /**
     * Compared against MotionEvent coordinates, so it is a distance in pixels.
     */
    private val SWIPE_THRESHOLD = 10

    // Swipe işlemlerini başlatan dinleyiciyi oluştur
    private fun createSwipeListener(relayIndex: Int, imageView: ImageView): View.OnTouchListener {
        // Each listener keeps its own start point, so the eight images never share swipe state.
        return object : View.OnTouchListener {
            private var startX = 0f
            private var startY = 0f

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        startY = event.y
                        // Returning true on ACTION_DOWN claims the gesture; without it the view
                        // would not receive the matching ACTION_UP.
                        return true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val endX = event.x
                        val endY = event.y
                        val deltaX = endX - startX
                        val deltaY = endY - startY

                        // Example: down at (100, 50) and up at (160, 70) gives deltaX 60 and
                        // deltaY 20, which is a right swipe. Down at (100, 50) and up at (92, 90)
                        // fails both tests, so it returns false and nothing is sent.
                        if (abs(deltaX) > abs(deltaY) && abs(deltaX) > SWIPE_THRESHOLD) {
                            // Yatay hareketi işle
                            if (deltaX > 0) {
                                onSwipeRight(relayIndex, imageView)
                            } else {
                                onSwipeLeft(relayIndex, imageView)
                            }
                            return true
                        }
                    }
                }
                return false
            }
        }
    }

    // Relay ImageView'lerini almak için bir yardımcı işlev
    private fun getRelayImageView(relayIndex: Int): ImageView {
        // Maps 0..7 to the views and throws for any other index; the all-relay loops rely on
        // staying inside that range.
        return when (relayIndex) {
            0 -> imgRelay1
            1 -> imgRelay2
            2 -> imgRelay3
            3 -> imgRelay4
            4 -> imgRelay5
            5 -> imgRelay6
            6 -> imgRelay7
            7 -> imgRelay8
            else -> throw IllegalArgumentException("Invalid relay index")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Menüye uygulanacak fragment'te onCreateOptionsMenu'yi etkinleştir
        setHasOptionsMenu(true)
        // Zeroes the program before any reply arrives, so a send before the first status reply
        // posts zeros in slots 0..23.
        program = LongArray(33) { 0 }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Menüyü inflate et
        inflater.inflate(R.menu.kontrol_menu_2, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // Menü ikonlarını görünür yap
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; all view lookups happen in onViewCreated once the hierarchy
        // exists.
        return inflater.inflate(R.layout.fragment_manuel, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cikisisim -> {
                // Çıkış isimleri sayfasına git
                val navController = findNavController()
                navController.navigate(R.id.action_nav_manuel_to_nav_names)
                true
            }
            // The toast appears as soon as the fetch is started, before any reply or error
            // arrives.
            R.id.action_refresh -> {
                // Yenile menü seçeneği tıklandığında röle durumlarını güncelle
                updateAllRelayStates()
                // Yenile işlemini gerçekleştirdiğini belirten bir Toast mesajı göster
                Toast.makeText(context, context?.getString(R.string.bulut7), Toast.LENGTH_SHORT).show()

                true
            }
            else -> super.onContextItemSelected(item)
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloading here picks up names edited on the names screen after navigating back.
        loadNames()
    }

    /**
     * The order matters. Views and preferences are bound first because modeladjust needs model and
     * linLayouts, and updateAllRelayStates needs bulut_mode, ip, port and the credentials.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Menüye uygulanacak fragment'te onCreateOptionsMenu'yi etkinleştir
        setHasOptionsMenu(true)

        txtRelay1Name = view.findViewById(R.id.txtRelay1Name)
        txtRelay2Name = view.findViewById(R.id.txtRelay2Name)
        txtRelay3Name = view.findViewById(R.id.txtRelay3Name)
        txtRelay4Name = view.findViewById(R.id.txtRelay4Name)
        txtRelay5Name = view.findViewById(R.id.txtRelay5Name)
        txtRelay6Name = view.findViewById(R.id.txtRelay6Name)
        txtRelay7Name = view.findViewById(R.id.txtRelay7Name)
        txtRelay8Name = view.findViewById(R.id.txtRelay8Name)

        imgRelay1 = view.findViewById(R.id.imgRelay1)
        imgRelay2 = view.findViewById(R.id.imgRelay2)
        imgRelay3 = view.findViewById(R.id.imgRelay3)
        imgRelay4 = view.findViewById(R.id.imgRelay4)
        imgRelay5 = view.findViewById(R.id.imgRelay5)
        imgRelay6 = view.findViewById(R.id.imgRelay6)
        imgRelay7 = view.findViewById(R.id.imgRelay7)
        imgRelay8 = view.findViewById(R.id.imgRelay8)

        man_sellector = view.findViewById(R.id.chk_manual_mode)
        // status textlerini referans al
        status = listOf(
                view.findViewById(R.id.txt_relay1_status),
                view.findViewById(R.id.txt_relay2_status),
                view.findViewById(R.id.txt_relay3_status),
                view.findViewById(R.id.txt_relay4_status),
                view.findViewById(R.id.txt_relay5_status),
                view.findViewById(R.id.txt_relay6_status),
                view.findViewById(R.id.txt_relay7_status),
                view.findViewById(R.id.txt_relay8_status)
        )

        // Reads the "RemoteSettings" file. Each missing key falls back to the default shown, and
        // bulut_enable is stored as an Int, then turned into a string.
        val sharedPreferences: SharedPreferences =
                requireActivity().getSharedPreferences("RemoteSettings", Context.MODE_PRIVATE)
        ip =
                sharedPreferences.getString("baglanti_ip", "192.168.0.1").toString()
        port =
                sharedPreferences.getString("baglanti_port", "81").toString()
        model =
                sharedPreferences.getString("model", "0").toString()
        bulut_mode =
                sharedPreferences.getInt("bulut_enable", 0).toString()

        connection_adress =
                sharedPreferences.getString("bulut_adres", "http://relay-cloud.example/API/").toString()

        user_name =
                sharedPreferences.getString("bulut_kullanici_adi", "").toString()

        user_password =
                sharedPreferences.getString("bulut_kullanici_sifresi", "").toString()

        linLayouts = arrayOf(
                view.findViewById(R.id.card_relay1),
                view.findViewById(R.id.card_relay2),
                view.findViewById(R.id.card_relay3),
                view.findViewById(R.id.card_relay4),
                view.findViewById(R.id.card_relay5),
                view.findViewById(R.id.card_relay6),
                view.findViewById(R.id.card_relay7),
                view.findViewById(R.id.card_relay8)
        )


        // Modelde olmayan çıkışları gizle
        modeladjust()

        // Starts the fetch asynchronously. Its result is posted to the UI thread, which is busy
        // running this method, so it cannot apply before the images are reset below.
        updateAllRelayStates()

        // Swipe işlemleri için dinleyicileri başlat
        setupTouchListeners()

        loadNames()

        // Dili kontrol et ve görselleri yükle
        updateRelayImagesBasedOnLocale()

        man_sellector.setOnCheckedChangeListener(BulutCheckedListener(2, this))


    }

    // Swipe işlemlerini başlatan dinleyicileri ekle
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners() {

        // Wires indexes 0..7 to the eight images in order; index n drives relay n+1 in toggleRelay
        // and the program slots.
        imgRelay1.setOnTouchListener(createSwipeListener(0, imgRelay1))
        imgRelay2.setOnTouchListener(createSwipeListener(1, imgRelay2))
        imgRelay3.setOnTouchListener(createSwipeListener(2, imgRelay3))
        imgRelay4.setOnTouchListener(createSwipeListener(3, imgRelay4))
        imgRelay5.setOnTouchListener(createSwipeListener(4, imgRelay5))
        imgRelay6.setOnTouchListener(createSwipeListener(5, imgRelay6))
        imgRelay7.setOnTouchListener(createSwipeListener(6, imgRelay7))
        imgRelay8.setOnTouchListener(createSwipeListener(7, imgRelay8))
    }

    /**
     * Needs a complete set: if splitNames returns fewer than eight values, nothing changes. A
     * missing file also leaves the labels from the layout as they are.
     */
    private fun loadNames() {
        val filesDir = requireContext().filesDir
        val file = File(filesDir, "nameplate.dat")

        if (file.exists()) {
            val line = file.readText()
            val values = splitNames(line)

            if (values.size >= 8) {
                // An empty saved name keeps the current label, so one blank entry does not wipe a
                // default name.
                if (values[0].isNotEmpty()) txtRelay1Name.text = "1. ${values[0]}"
                if (values[1].isNotEmpty()) txtRelay2Name.text = "2. ${values[1]}"
                if (values[2].isNotEmpty()) txtRelay3Name.text = "3. ${values[2]}"
                if (values[3].isNotEmpty()) txtRelay4Name.text = "4. ${values[3]}"
                if (values[4].isNotEmpty()) txtRelay5Name.text = "5. ${values[4]}"
                if (values[5].isNotEmpty()) txtRelay6Name.text = "6. ${values[5]}"
                if (values[6].isNotEmpty()) txtRelay7Name.text = "7. ${values[6]}"
                if (values[7].isNotEmpty()) txtRelay8Name.text = "8. ${values[7]}"
            }
        }
    }

    /**
     * The loop starts at 1, so the first relay is always shown. Example: model "3" keeps indexes
     * 1..3 visible and hides 4..7, leaving four cards on screen, while the default "0" leaves only
     * the first card.
     */
    private fun modeladjust() {
        var allViews = arrayOf(
                imgRelay1, imgRelay2, imgRelay3, imgRelay4, imgRelay5,
                imgRelay6, imgRelay7, imgRelay8
        )

        // Modelin çıkış sayısından sonraki ImageView'leri gizle
        for (i in 1..7) {
            if (i > model.toInt()) {
                // The image becomes INVISIBLE, but its card becomes GONE, so hidden relays free
                // their layout space.
                allViews[i].visibility = View.INVISIBLE

                linLayouts[i].visibility = View.GONE

            } else {
                allViews[i].visibility = View.VISIBLE

                linLayouts[i].visibility = View.VISIBLE
            }
        }
    }

    // Sola kaydırma için işlem
    private fun onSwipeLeft(relayIndex: Int, imageView: ImageView) {
        // For one relay, the state is stored and drawn first, then the send reads relays, so the
        // post already carries the new 0. The toast appears before the device answers.
        if (relayIndex in 0..7) {
            // Tek bir röle için işlem
            relays[relayIndex] = 0
            updateRelayStateAndImage(relayIndex, 0, imageView)
            toggleRelay(relayIndex + 1, 0)
            Toast.makeText(getContext(), context?.getString(R.string.toast_message_kapali), Toast.LENGTH_SHORT).show()
        } else if (relayIndex == -1) {
            // Tüm röleleri açma için işlem
            for (i in 0..7) {
                updateRelayStateAndImage(i, 1, getRelayImageView(i))
                relays[i] = 1

            }
            toggleRelay(1, 1)
            Toast.makeText(getContext(), context?.getString(R.string.toast_message_acik), Toast.LENGTH_SHORT).show()
        } else if (relayIndex == -2) {
            // Tüm röleleri kapat
            for (i in 0..7) {
                updateRelayStateAndImage(i, 0, getRelayImageView(i))
                relays[i] = 0

            }
            toggleRelay(1, 1)
            Toast.makeText(getContext(), context?.getString(R.string.toast_message_kapali), Toast.LENGTH_SHORT).show()
        }
    }

    // Sağa kaydırma için işlem
    private fun onSwipeRight(relayIndex: Int, imageView: ImageView) {
        // Mirrors onSwipeLeft with state 1 for a single relay; the -1 and -2 branches behave the
        // same in both swipe directions.
        if (relayIndex in 0..7) {
            // Tek bir röleyi açma için işlem
            updateRelayStateAndImage(relayIndex, 1, imageView)
            relays[relayIndex] = 1

            toggleRelay(relayIndex+1, 1)
            Toast.makeText(getContext(), context?.getString(R.string.toast_message_acik), Toast.LENGTH_SHORT).show()
        } else if (relayIndex == -1) {
            // Tüm röleleri açma için işlem
            for (i in 0..7) {
                updateRelayStateAndImage(i, 1, getRelayImageView(i))
                relays[i] = 1

            }
            toggleRelay(1, 1)
            Toast.makeText(getContext(), context?.getString(R.string.toast_message_acik), Toast.LENGTH_SHORT).show()
        } else if (relayIndex == -2) {
            // Tüm röleleri kapat
            for (i in 0..7) {
                updateRelayStateAndImage(i, 0, getRelayImageView(i))
                relays[i] = 0

            }
            toggleRelay(1, 1)
            Toast.makeText(getContext(), context?.getString(R.string.toast_message_kapali), Toast.LENGTH_SHORT).show()
        }
    }

    // Manuel mod ve röle durumlarını programa yazıp cihaza veya buluta gönderir
    private fun toggleRelay(Adres: Int, State: Int) {

        if (man_sellector.isChecked) {
            program[24] = 1
        } else {
            program[24] = 0
        }

        program[25] = relays[0].toLong()
        program[26] = relays[1].toLong()
        program[27] = relays[2].toLong()
        program[28] = relays[3].toLong()
        program[29] = relays[4].toLong()
        program[30] = relays[5].toLong()
        program[31] = relays[6].toLong()
        program[32] = relays[7].toLong()

        var s =Arrays.toString(program)
        println("yollanan Program : $s")

        // A non-numeric bulut_mode makes toInt() throw here, before any request is built.
        if (bulut_mode.toInt() == 0) {
            // Yerel mod

            val url = "http://$ip:$port/setprogram"

            lateinit var client: OkHttpClient                                   // Create an OkHttpClient instance

            // Sent as the single form field "program", with values in slot order 0..32.
            var data_to_out = program.joinToString()

            client = OkHttpClient()

            val formBody = FormBody.Builder()

                .add("program", data_to_out)

                .build()

            val request = Request.Builder()
                .url(url)
                .post(formBody)
                .build()

            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    // Captures the context once. A detached fragment gives null, so no UI task is
                    // posted for that outcome.
                    val context = context
                    if (context is Activity) {
                        context.runOnUiThread(ManuelRelayTask(this@ManuelFragment, 4))
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        if (!response.isSuccessful)
                        {
                             val context = context
                            if (context is Activity) {
                                context.runOnUiThread(ManuelRelayTask(this@ManuelFragment, 3))
                            }
                            // Thrown after the failure task is posted, inside use, so the response
                            // is still closed.
                            throw IOException("Unexpected code $response")
                        }
                        val context = context
                        if (context is Activity) {
                            context.runOnUiThread(ManuelRelayTask(this@ManuelFragment, 2))
                        }
                        // The body is read and printed only after the success task is posted; use
                        // closes it afterward.
                        var s = response.body?.string()
                        println(s)            // gelen datalar burada ekrana yazdirilir
                    }
                }
            })
        } else {
            // Bulut modu

            val url = connection_adress + "lxx/user.php"   //Sunucuya baglanti adresi
            // User girisi icin web sayfasi

            lateinit var client: OkHttpClient                                   // Create an OkHttpClient instance

            // The server receives the same joined program under "data_in", plus the two
            // credentials as separate form fields.
            var data_to_out = program.joinToString()

            val formBody = FormBody.Builder()
                .add("user_name", user_name)      //Kullanici adini server'a gondermek icin
                .add("user_password", user_password)      //Kullanici sifresini server'a gondermek
                .add("data_in", data_to_out)
                .build()

            // These TLS settings only matter when connection_adress uses https. The stored default
            // is http, and that goes out unencrypted.
            val v = OkHttpClient.Builder()

            // Assign the custom SSLSocketFactory and the custom HostnameVerifier
            v.sslSocketFactory(getSSLSocketFactory(), getTrustManager())
            val sllHostNameVerifier = ManuelHostnameVerifier(this, 0)

            v.hostnameVerifier(sllHostNameVerifier)

            client = v.build()

            val request = Request.Builder()
                .url(url)
                .post(formBody)
                .build()

            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    val context = context
                    if (context is Activity) {
                        context.runOnUiThread(ManuelRelayTask(this@ManuelFragment, 7))
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        if (!response.isSuccessful)
                        {
                            val context = context
                            if (context is Activity) {
                                context.runOnUiThread(ManuelRelayTask(this@ManuelFragment, 6))
                            }

                            throw IOException("Unexpected code $response")
                        }
                        val context = context
                        if (context is Activity) {
                            context.runOnUiThread(ManuelRelayTask(this@ManuelFragment, 5))
                        }
                        var s = response.body?.string()
                        println(s)            // gelen datalar burada ekrana yazdırılıyor
                    }
                }
            })
        }
    }

    private fun updateAllRelayStates() {

        // Start a background thread to fetch relay states
        //Veri okuma

        if (bulut_mode.toInt() == 0)   {
            // Yerel mod
            val url = "http://$ip:$port/relays"

            Thread(ManuelStringTask(this, url)).start()
        } else {
            // Credentials are URL-encoded into the query; for example, a user name "a b&c" becomes
            // "a+b%26c", so spaces and separators cannot break the query.
            val url = connection_adress + "lxx/user.php?user_name=" + URLEncoder.encode(user_name, "UTF-8") +
                    "&user_password=" + URLEncoder.encode(user_password, "UTF-8")
            // User girisi icin web sayfasi


            val v = OkHttpClient.Builder()

            // Assign the custom SSLSocketFactory and the custom HostnameVerifier
            v.sslSocketFactory(getSSLSocketFactory(), getTrustManager())
            val sllHostNameVerifier = ManuelHostnameVerifier(this, 1)

            v.hostnameVerifier(sllHostNameVerifier)

            // A fresh client with the same TLS settings as the posting path, passed to the
            // background task along with the URL.
            val client = v.build()

            // Start a background thread to fetch relay states
            Thread(ManuelCloudTask(url, client, this, 0)).start()

        }
    }



    /**
     * Any value other than 1, such as 0 or 2, draws the off image. Errors, including a missing
     * drawable, are swallowed, so the image keeps its previous picture.
     */
    private fun updateRelayImage(xmlTag: String, xmlValue: Int, imageView: ImageView) {
        try {
            val (relayOnImage, relayOffImage) = getRelayImagesBasedOnLocale()

            if (xmlValue == 1) {
                imageView.setImageResource(relayOnImage)
            } else {
                imageView.setImageResource(relayOffImage)
            }
        } catch (e: Exception) {
            // Hata durumunda bir şey yapma
        }
    }

    private fun getRelayImagesBasedOnLocale(): Pair<Int, Int> {
        // Decided by the default locale's language code at each call; any language without its own
        // pair falls back to the plain drawables.
        return when (java.util.Locale.getDefault().language) {
            "tr" -> Pair(R.drawable.ic_relay_on_tr, R.drawable.ic_relay_off_tr)
            "de" -> Pair(R.drawable.ic_relay_on_de, R.drawable.ic_relay_off_de)
            "it" -> Pair(R.drawable.ic_relay_on_it, R.drawable.ic_relay_off_it)
            "en" -> Pair(R.drawable.ic_relay_on_en, R.drawable.ic_relay_off_en)
            else -> Pair(R.drawable.ic_relay_on, R.drawable.ic_relay_off)
        }
    }

    private fun updateRelayImagesBasedOnLocale() {

        // Uses the same language table as getRelayImagesBasedOnLocale, so both paths choose
        // drawables from the same locale.
        when (java.util.Locale.getDefault().language) {
            "tr" -> updateImages(R.drawable.ic_relay_on_tr, R.drawable.ic_relay_off_tr)
            "de" -> updateImages(R.drawable.ic_relay_on_de, R.drawable.ic_relay_off_de)
            "it" -> updateImages(R.drawable.ic_relay_on_it, R.drawable.ic_relay_off_it)
            "en" -> updateImages(R.drawable.ic_relay_on_en, R.drawable.ic_relay_off_en)
            else -> updateImages(R.drawable.ic_relay_on, R.drawable.ic_relay_off)
        }
    }


    // Tüm röle görsellerini kapalı görsele ayarla
    private fun updateImages(onImageResource: Int, offImageResource: Int) {

        imgRelay1.setImageResource(offImageResource)
        imgRelay2.setImageResource(offImageResource)
        imgRelay3.setImageResource(offImageResource)
        imgRelay4.setImageResource(offImageResource)
        imgRelay5.setImageResource(offImageResource)
        imgRelay6.setImageResource(offImageResource)
        imgRelay7.setImageResource(offImageResource)
        imgRelay8.setImageResource(offImageResource)

    }

    fun openDeviceSettings(view: View) {
    }

    fun openOutputNameAssignment(view: View) {
    }

    private fun updateRelayStateAndImage(relayNum: Int, state: Int, imageView: ImageView) {
        // Indexes outside 0..7 are ignored silently. State is stored as a byte, so only small
        // values such as 0 and 1 keep their meaning.
        if (relayNum in 0..7) {
            relays[relayNum] = state.toByte()
            updateRelayImage("Relay ${relayNum + 1}", state, imageView)

        }
    }

    private fun updateRelayStates(response: String) {
        try {
            // Field layout: 0..7 set the status labels, 9..41 refill program (field i goes to slot
            // i-9), 33 is the manual flag and lands in program[24], and 34..41 are relays 1..8,
            // landing in program[25..32].
            val textArray = response.split("|")
            if (textArray.size < 40) {
                throw Exception("Fault")
            }


            // Any non-numeric field throws into the catch. Steps already applied stay, so a bad
            // reply can leave the checkbox and some images updated while program and relays keep
            // old values.
            if (textArray[33].toInt() == 1) {
                man_sellector.isChecked = true
                man_sellector.setText(R.string.dcc10_ak)
            }
            else{
                man_sellector.isChecked = false
                man_sellector.setText(R.string.dcc10_ka)

            }



            run {
                val xmlValue = textArray[34].toInt()
                updateRelayImage("relay1", xmlValue, imgRelay1)
            }

            run {
                val xmlValue = textArray[35].toInt()
                updateRelayImage("relay2", xmlValue, imgRelay2)
            }

            run {
                val xmlValue = textArray[36].toInt()
                updateRelayImage("relay3", xmlValue, imgRelay3)
            }

            run {
                val xmlValue = textArray[37].toInt()
                updateRelayImage("relay4", xmlValue, imgRelay4)
            }

            run {
                val xmlValue = textArray[38].toInt()
                updateRelayImage("relay5", xmlValue, imgRelay5)
            }

            run {
                val xmlValue = textArray[39].toInt()
                updateRelayImage("relay6", xmlValue, imgRelay6)
            }

            run {
                val xmlValue = textArray[40].toInt()
                updateRelayImage("relay7", xmlValue, imgRelay7)
            }

            run {
                val xmlValue = textArray[41].toInt()
                updateRelayImage("relay8", xmlValue, imgRelay8)
            }


            // Field 9 goes to program[0] and field 41 to program[32]. This refill keeps the
            // device's own schedule in slots 0..23 for the next send.
            for (i in 9..41){
                program[i-9] = textArray[i].toLong()
            }


            var s =Arrays.toString(program)
            println("Program : $s")





            // Updated after program, so program[25..32] and relays hold the same values after a
            // successful parse.
            relays[0] = textArray[34].toInt().toByte()
            relays[1] = textArray[35].toInt().toByte()
            relays[2] = textArray[36].toInt().toByte()
            relays[3] = textArray[37].toInt().toByte()
            relays[4] = textArray[38].toInt().toByte()
            relays[5] = textArray[39].toInt().toByte()
            relays[6] = textArray[40].toInt().toByte()
            relays[7] = textArray[41].toInt().toByte()


            for (i in 0..7) {

                val txtView = status[i]
                if (txtView != null) {
                    // A value of 1 shows the open text in green; any other number shows the close
                    // text in gray.
                    txtView.text = getString(
                        if (textArray[i].toInt() == 1) R.string.controlxmlopen else R.string.controlxmlclose
                    )
                    txtView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (textArray[i].toInt() == 1) R.color.green else R.color.gray
                        )
                    )
                }
            }


        } catch (e: Exception) {
            Toast.makeText(getContext(), context?.getString(R.string.toast_message_baglanti_yok), Toast.LENGTH_SHORT).show()


        }
    }

    // Röle durumlarını JSON yanıtından günceller
    private fun updateRelayStates1(response: String) {
        try {
            // Expects an object with integer keys "relay1" to "relay8". A missing or non-integer
            // key throws JSONException, and images drawn before that point stay changed.
            val jsonObject = JSONObject(response)

            updateRelayImage("relay1", jsonObject.getInt("relay1"), imgRelay1)
            updateRelayImage("relay2", jsonObject.getInt("relay2"), imgRelay2)
            updateRelayImage("relay3", jsonObject.getInt("relay3"), imgRelay3)
            updateRelayImage("relay4", jsonObject.getInt("relay4"), imgRelay4)
            updateRelayImage("relay5", jsonObject.getInt("relay5"), imgRelay5)
            updateRelayImage("relay6", jsonObject.getInt("relay6"), imgRelay6)
            updateRelayImage("relay7", jsonObject.getInt("relay7"), imgRelay7)
            updateRelayImage("relay8", jsonObject.getInt("relay8"), imgRelay8)

            // The relays array is updated only after all eight images, so a failed parse leaves it
            // unchanged.
            relays[0] = jsonObject.getInt("relay1").toByte()
            relays[1] = jsonObject.getInt("relay2").toByte()
            relays[2] = jsonObject.getInt("relay3").toByte()
            relays[3] = jsonObject.getInt("relay4").toByte()
            relays[4] = jsonObject.getInt("relay5").toByte()
            relays[5] = jsonObject.getInt("relay6").toByte()
            relays[6] = jsonObject.getInt("relay7").toByte()
            relays[7] = jsonObject.getInt("relay8").toByte()
        } catch (e: Exception) {
            Toast.makeText(getContext(), context?.getString(R.string.toast_message_baglanti_yok), Toast.LENGTH_SHORT).show()
        }
    }



    private fun getTrustManager(): X509TrustManager {
        // Initialising with a null KeyStore loads the platform's default trusted certificates.
        // first() throws if no X509 manager is present.
        val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private fun getSSLSocketFactory(): SSLSocketFactory {
        // Builds a second trust manager from the same defaults, so the factory and the manager
        // passed beside it to OkHttp trust the same certificates.
        val trustManager = arrayOf<TrustManager>(getTrustManager())
        // Each call creates a new "TLS" context with a fresh SecureRandom, so every client built
        // in toggleRelay or updateAllRelayStates gets its own factory.
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManager, SecureRandom())
        return sslContext.socketFactory
    }
}
