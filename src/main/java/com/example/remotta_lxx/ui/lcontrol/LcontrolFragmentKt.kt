/*
 * Holds the light-control screen's state as top-level variables, plus the functions that bind its
 * views, keep the program array in step with them and send that array out. initViews must run
 * first: it binds the sliders, checkboxes, icons and cards, and hides cards by model. setupSliders
 * then writes each slider's min and max into program and calls showeqo. showeqo zeroes outputs
 * beyond the model and shows icons and a percentage from lux against the array's largest value.
 * sendProgramArray posts the array either to a device address or, when bulut_mode is non-zero,
 * over TLS with the user's credentials, and reports the result by Toast.
 */
@file:JvmName("LcontrolFragmentKt")

package com.example.remotta_lxx.ui.lcontrol

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.example.remotta_lxx.R

import com.google.android.material.slider.RangeSlider

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal var lux = 0.0
/**
 * Holds an integer as text; initViews and showeqo parse it with toInt, so the empty default throws
 * NumberFormatException if either runs before it is set.
 */
internal var model = ""
internal var ip = "192.168.0.1"
internal var port = "81"
/**
 * Parsed the same way by sendProgramArray: 0 selects the direct device request, any other integer
 * the account request.
 */
internal var bulut_mode = ""
internal lateinit var connection_adress: String
internal lateinit var user_name: String
internal lateinit var user_password: String
internal lateinit var sliders: List<RangeSlider>
lateinit var textViews: List<TextView>
/**
 * Read as triples: for output n (0–7), index 3n holds the on/off flag and 3n+1, 3n+2 the slider
 * min and max. showeqo writes down from index 23, so it needs at least 24 entries.
 */
internal lateinit var program: LongArray
internal lateinit var luxview: TextView
internal lateinit var no1status: TextView
internal lateinit var yuzde: TextView
internal lateinit var warning: TextView
internal lateinit var no2status: TextView
internal lateinit var no3status: TextView
internal lateinit var no4status: TextView
internal lateinit var no5status: TextView
internal lateinit var no6status: TextView
internal lateinit var no7status: TextView
internal lateinit var no8status: TextView
internal lateinit var chk1status: CheckBox
internal lateinit var chk2status: CheckBox
internal lateinit var chk3status: CheckBox
internal lateinit var chk4status: CheckBox
internal lateinit var chk5status: CheckBox
internal lateinit var chk6status: CheckBox
internal lateinit var chk7status: CheckBox
internal lateinit var chk8status: CheckBox
private lateinit var eqolist: List<ImageView>
private lateinit var cardlist: List<CardView>
/**
 * Appends the value after a space instead of filling a placeholder, so a resource reading "Min"
 * with value 20 gives "Min 20".
 */
fun customGetString(context: Context, resId: Int, value: Int): String {
    val formatString = context.getString(resId)
    return "$formatString $value"
}
/**
 * No key managers are given, so no client certificate is offered; servers are checked with the
 * trust manager that sendProgramArray also passes to OkHttp beside this factory.
 */
internal fun getSSLSocketFactory(): SSLSocketFactory {
    val trustManagers = arrayOf<TrustManager>(getTrustManager())
    val sslContext = SSLContext.getInstance("TLS")
    sslContext.init(null, trustManagers, SecureRandom())
    return sslContext.socketFactory
}

// The platform's trusted certificates, as ManuelFragment uses
internal fun getTrustManager(): X509TrustManager {
    // A null KeyStore makes the factory use the system's default trusted certificates; first()
    // throws if no X509TrustManager is returned.
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(null as KeyStore?)
    return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
}

internal fun initViews(view: View) {
    // Collect sliders
    sliders = listOf(            view.findViewById<RangeSlider>(R.id.slider1), // Get reference to the xml slider

        view.findViewById<RangeSlider>(R.id.slider2),
        view.findViewById<RangeSlider>(R.id.slider3),
        view.findViewById<RangeSlider>( R.id.slider4 ),
        view.findViewById<RangeSlider>( R.id.slider5 ),
        view.findViewById<RangeSlider>( R.id.slider6 ),
        view.findViewById<RangeSlider>( R.id.slider7 ),
        view.findViewById<RangeSlider>( R.id.slider8 ),

        )

    // Initialize other views
    luxview = view.findViewById(R.id.lux_value)
    chk1status = view.findViewById(R.id.chk1)
    chk2status = view.findViewById(R.id.chk2)
    chk3status = view.findViewById(R.id.chk3)
    chk4status = view.findViewById(R.id.chk4)
    chk5status = view.findViewById(R.id.chk5)
    chk6status = view.findViewById(R.id.chk6)
    chk7status = view.findViewById(R.id.chk7)
    chk8status = view.findViewById(R.id.chk8)
    // Each checkbox toggles the first entry of its device's triple in the program array
    chk1status.setOnCheckedChangeListener(LcontrolSwitchListener(0))
    chk2status.setOnCheckedChangeListener(LcontrolSwitchListener(1))
    chk3status.setOnCheckedChangeListener(LcontrolSwitchListener(2))
    chk4status.setOnCheckedChangeListener(LcontrolSwitchListener(3))
    chk5status.setOnCheckedChangeListener(LcontrolSwitchListener(4))
    chk6status.setOnCheckedChangeListener(LcontrolSwitchListener(5))
    chk7status.setOnCheckedChangeListener(LcontrolSwitchListener(6))
    chk8status.setOnCheckedChangeListener(LcontrolSwitchListener(7))
    eqolist = listOf(
        view.findViewById(R.id.equ0),
        view.findViewById(R.id.equ1),
        view.findViewById(R.id.equ2),
        view.findViewById(R.id.equ3),
        view.findViewById(R.id.equ4),
        view.findViewById(R.id.equ5),
        view.findViewById(R.id.equ6),
        view.findViewById(R.id.equ7),
        view.findViewById(R.id.equ8)
    )
    cardlist = listOf(
        view.findViewById(R.id.card1),
        view.findViewById(R.id.card2),
        view.findViewById(R.id.card3),
        view.findViewById(R.id.card4),
        view.findViewById(R.id.card5),
        view.findViewById(R.id.card6),
        view.findViewById(R.id.card7),
        view.findViewById(R.id.card8))
    // Show only the cards covered by the model
    for (i in 0 until cardlist.size ) {
        // i - 1 < model means i <= model, so model 4 keeps card1 to card5 visible; these match the
        // model + 1 triples that showeqo leaves unzeroed.
        cardlist[i].visibility = if (i - 1 < model.toInt()) View.VISIBLE else View.GONE
    }

}

/**
 * Each onChkN writes 1 or 0 to index 3(N-1), the flag slot of output N; the parameters match
 * CompoundButton.OnCheckedChangeListener, and buttonView is unused.
 */
fun onChk1Toggled(buttonView: CompoundButton, isChecked: Boolean) { program[0] = if (isChecked) 1 else 0 }
fun onChk2Toggled(buttonView: CompoundButton, isChecked: Boolean) { program[3] = if (isChecked) 1 else 0 }
fun onChk3Toggled(buttonView: CompoundButton, isChecked: Boolean) { program[6] = if (isChecked) 1 else 0 }
fun onChk4Toggled(buttonView: CompoundButton, isChecked: Boolean) { program[9] = if (isChecked) 1 else 0 }
fun onChk5Toggled(buttonView: CompoundButton, isChecked: Boolean) { program[12] = if (isChecked) 1 else 0 }
fun onChk6Toggled(buttonView: CompoundButton, isChecked: Boolean) { program[15] = if (isChecked) 1 else 0 }
fun onChk7Toggled(buttonView: CompoundButton, isChecked: Boolean) { program[18] = if (isChecked) 1 else 0 }
fun onChk8Toggled(buttonView: CompoundButton, isChecked: Boolean) { program[21] = if (isChecked) 1 else 0 }

/**
 * Accepts only a hostname equal to the host parsed from connection_adress; if that address does
 * not parse, null never equals the String, so every host is rejected. session is ignored.
 */
fun verifyHostname(hostname: String, session: SSLSession?): Boolean =
    hostname == connection_adress.toHttpUrlOrNull()?.host

fun sendProgramArray(
    program: LongArray,
    ip: String,
    port: String,
    context: Context
) {
    // The ip and port parameters shadow the top-level ones, so the caller chooses the device
    // address.
    if (bulut_mode.toInt() == 0) {
        val url = "http://$ip:$port/setprogram"
        val client = OkHttpClient()
        // joinToString uses ", " by default, so {1, 20, 80} is sent as "1, 20, 80".
        val json = program.joinToString()
        val formBody = FormBody.Builder().add("program", json).build()
        val request = Request.Builder().url(url).method("POST", formBody).build()

        client.newCall(request).enqueue(object : Callback {
            // OkHttp calls back on a background thread, so the Toast is posted to the UI thread;
            // if context is not an Activity, the cast gives null and no Toast appears.
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                val activity = context as? Activity
                activity?.runOnUiThread {
                    Toast.makeText(context, R.string.feedback_failed, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!response.isSuccessful) {
                        val activity = context as? Activity
                        activity?.runOnUiThread {
                            Toast.makeText(context, R.string.feedback_failed, Toast.LENGTH_SHORT).show()
                        }
                        // The throw skips the success Toast and body print, and response.use still
                        // closes the response as it leaves.
                        throw IOException("Unexpected code $response")
                    }
                    val activity = context as? Activity
                    activity?.runOnUiThread {
                        Toast.makeText(context, R.string.feedback_success, Toast.LENGTH_SHORT).show()
                    }
                    System.out.println(response.body?.string())
                }
            }
        })
    } else {
        val url = "${connection_adress}lxx/user.php"
        val json = program.joinToString()
        val formBody = FormBody.Builder().add("user_name", user_name).add("user_password", user_password).add("data_in", json).build()
        val sslSocketFactory = getSSLSocketFactory() // Call the function
        val trustManager = getTrustManager() // Call the function
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        // Accept only the host of the configured address
        clientBuilder.hostnameVerifier(LcontrolHostnameVerifier(2))
        val client = clientBuilder.build()
        val request = Request.Builder().url(url).method("POST", formBody).build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                val activity = context as? Activity
                activity?.runOnUiThread {
                    Toast.makeText(context, R.string.feedback_failed, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!response.isSuccessful) {
                        val activity = context as? Activity
                        activity?.runOnUiThread {
                            Toast.makeText(context, R.string.feedback_failed, Toast.LENGTH_SHORT).show()
                        }
                        throw IOException("Unexpected code $response")
                    }
                    val activity = context as? Activity
                    activity?.runOnUiThread {
                        Toast.makeText(context, R.string.feedback_success, Toast.LENGTH_SHORT).show()
                    }
                    System.out.println(response.body?.string())
                }
            }
        })
    }
}

internal fun setupSliders(context: Context) {


    // Set up listeners or initial values
    sliders.forEachIndexed { index, slider ->
        val minTextView = textViews[index * 2]  // Even indices hold the min TextViews
        val maxTextView = textViews[index * 2 + 1]  // Odd indices hold the max TextViews
        // Set before the listener is attached, so these defaults reach neither program nor showeqo
        // until the first change.
        slider.setValues(20f, 80f) // Set default values

        // fromUser is ignored, so changes made in code also rewrite program.
        slider.addOnChangeListener { slider, value, fromUser ->
            val values = slider.values
            // toInt truncates, so a thumb at 35.7 is stored as 35.
            val minValue = values[0].toInt()
            val maxValue = values[1].toInt()
            // Update min and max text views
            minTextView.text = customGetString(context, R.string.min_format, minValue)
            maxTextView.text = customGetString(context, R.string.max_format, maxValue)
            // Update program array
            val programIndex = index * 3
            // Slider 2 writes indices 7 and 8; the guard skips the write instead of throwing when
            // program is too short.
            if (programIndex + 2 < program.size) {
                program[programIndex + 1] = minValue.toLong()
                program[programIndex + 2] = maxValue.toLong()
            }

            // Rerun on each change because the maximum that showeqo divides by may have moved.
            showeqo()
        }
    }
}

internal fun showeqo() {


    // Model 4 gives 9, so indices 23 down to 15 (outputs 6 to 8) are zeroed; model 7 gives 0, and
    // a larger model gives a negative count and an empty loop.
    val voltageAddress = 3 * (7 - model.toInt()) // zero the triples of the outputs beyond the model
    for (i in 0 until voltageAddress) {
        program[24 - i - 1] = 0 // the eight triples end at 24; manual mode follows
    }

    // The maximum spans the whole array, flags and any entries past 23 included; max() throws on
    // an empty array.
    val maxProgramValue = program.max()
    // Long division: a maximum of 90 gives a step of 10, and any maximum below 9 gives 0.
    val lightStep = maxProgramValue / 9

    // With step 10 and lux 45.0, NO is 4, lighting equ0 to equ3. A step of 0 gives Infinity for
    // positive lux (toInt gives Int.MAX_VALUE, all icons shown) and NaN for zero lux (toInt gives
    // 0).
    var NO: Int = (lux / lightStep).toInt() // number of equipment need to be lit
    // Lux 45.0 against a maximum of 90 gives 50; lux 120.0 gives 133, which the next line caps at
    // 100.
    var Percentage: Int = ((100.0 * lux / maxProgramValue)).toInt() // percentage of the maximum program value
    if (Percentage >100) Percentage =100
    // The sign precedes the number, e.g. "%50".
    yuzde.text = "%${Percentage}"
    // Iterate through equipment and set visibility
    for (i in eqolist.indices) {
        if (i < NO) {
            eqolist[i].visibility = View.VISIBLE // Keep visible if within the equipment count
        } else {
            // INVISIBLE keeps the icon's layout space, unlike the GONE used for cards.
            eqolist[i].visibility = View.INVISIBLE // Set invisible otherwise
        }
    }


}
