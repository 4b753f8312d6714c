/*
 * Fetches a pipe-separated status line over HTTP and shows the lux value from it, keeping 33
 * numeric program values in memory. The line comes from one of two sources: a cloud endpoint
 * queried with the user's name and password, or a device reached at a stored IP and port.
 * onCreateView loads every connection setting from shared preferences and binds the views, so it
 * has to run before handleRelays reads those lateinit fields. The refresh menu item calls
 * requestdata, which runs the request on an IO coroutine and then switches to Main for view
 * updates. A checkbox shows or hides a card and sets its label to match.
 */
package com.example.remotta_lxx.ui.icmekan

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.example.remotta_lxx.R
import com.example.remotta_lxx.ui.bulut.BulutCheckedListener

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

class IcMekanFragment : Fragment() {

    private val viewModel: IcMekanViewModel by viewModels()

    /**
     * bulut_mode holds the stored integer as text; handleRelays and onCreateOptionsMenu parse it
     * back with toInt, and "0" selects the local device path.
     */
    private var model = ""
    private var bulut_mode = ""
    private  var ip = "192.168.0.1"
    private  var port = "81"
    private lateinit var connection_adress: String
    private lateinit var user_name : String
    private lateinit var user_password : String

    /**
     * The handler is bound to the main looper, so the runnables it posts run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val interval = 5000L // 5 saniye

    /**
     * Each run posts itself again after interval, so once started it repeats every 5000 ms until
     * onDestroy removes it.
     */
    private val updateTask = object : Runnable {
        override fun run() {
            // Coroutine başlat
            CoroutineScope(Dispatchers.IO).launch {
            }

            // Tekrar zamanla
            handler.postDelayed(this, interval)
        }
    }

    /**
     * Returns at once; handleRelays catches its own failures, so nothing escapes this scope.
     */
    private fun requestdata() {
        CoroutineScope(Dispatchers.IO).launch {
            handleRelays()
        }
    }

    /**
     * execute() blocks the calling thread, so this must be called off the main thread, as
     * requestdata does on Dispatchers.IO.
     */
    suspend fun handleRelays() {
        try{
            if (bulut_mode.toInt() != 0) {

                val url =
                    connection_adress + "lxx/user.php?user_name=" + user_name + "&user_password=" + user_password
                val client =OkHttpClient()
                val request = Request.Builder()
                    .url(url)
                    .build()
                val response = client.newCall(request).execute()
                // The body is never read on this path, so the response is closed here before
                // throwing.
                if(!response.isSuccessful){
                    response.close()
                    throw IOException("Unexpected code")
                }
                val responseBody = response.body ?: throw IOException("Empty response body")
                // Field layout: indices 0-7 are integers, 8 is lux, and 9-41 fill program; for
                // example, program[32] comes from data[41].
                val data = responseBody.string().split("|")
                // 8 + 1 + 33 = 42 fields are required; shorter replies throw and end in the
                // catch-block toast.
                if (data.size < 42) throw Exception("Fault")
                // View and field writes happen on Main; a non-numeric field throws
                // NumberFormatException here, which the outer catch reports.
                withContext(Dispatchers.Main) {

                    var relayData = IntArray(8)
                    for (i in 0 until 8) {
                        relayData[i] = data[i].toInt()
                    }
                    lux = data[8].toDouble()
                    luxview.text = lux.toString() + " Lux"
                    for (i in 0 until 33) {
                        program[i] = data[i+9].toLong()
                    }
                }
            } else {
                val url = "http://" + ip + ":" + port + "/relays"
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(url)
                    .build()
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) { response.close(); throw IOException("Unexpected code") }
                val responseBody = response.body ?: throw IOException("Empty response body")
                val data = responseBody.string().split("|")
                // Same 42-field layout as the cloud reply, but indices 0-7 are not parsed on this
                // path.
                if (data.size < 42) throw Exception("Fault")
                    withContext(Dispatchers.Main) {
                        lux = data[8].toDouble()
                        luxview.text = lux.toString() + " Lux"
                        for (i in 0 until 33) {
                            program[i] = data[i + 9].toLong()
                        }
                    }
            }
        }catch(e: Exception){
            // Any exception, including parse errors, is shown as a long toast with its message.
            withContext(Dispatchers.Main) {
                Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }
    }

    private lateinit var icmekanchk : CheckBox
    private lateinit var icmekan: CardView
    lateinit var luxview: TextView
    var lux = 0.0
    lateinit var program:  LongArray


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Allocated here so handleRelays can index 0..32 before any reply arrives.
        program =LongArray(33){0}
    }





    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Menüyü inflate et
        inflater.inflate(R.menu.kontrol_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)

        // Only the MenuBuilder implementation exposes setOptionalIconsVisible, which is restricted
        // API; hence the suppression on this method.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        val cloudItem = menu.findItem(R.id.action_cloud_open)

        // The cloud item is shown only when cloud mode is nonzero.
        if(bulut_mode.toInt() == 0) {
            cloudItem.isVisible= false
        } else {
            cloudItem.isVisible= true
        }
    }



    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_ic_mekan, container, false)

        val prefs = requireActivity().getSharedPreferences("RemoteSettings",
            AppCompatActivity.MODE_PRIVATE
        )
        // toString() turns a possible null from getString into a non-null String.
        ip =  prefs.getString("baglanti_ip","").toString()
        port = prefs.getString("baglanti_port","").toString()
        model = prefs.getString("model","1").toString()
        bulut_mode = prefs.getInt("bulut_enable", 0).toString()
        connection_adress = prefs.getString("bulut_adres","http://cloud.example/API/").toString()
        user_name =  prefs.getString("bulut_kullanici_adi","").toString()
        user_password =  prefs.getString("bulut_kullanici_sifresi","").toString()
        icmekanchk = root.findViewById(R.id.icmekanchk)
        icmekan = root.findViewById(R.id.icmekancard)
        luxview = root.findViewById(R.id.lux_value)
        // Syncs the card and label with the checkbox's initial state from the layout, using the
        // same mapping as handleCheckChanged.
        if(icmekanchk.isChecked) {
            icmekan.visibility = View.VISIBLE
            icmekanchk.text = "İç Mekan Modu Aktif"
        } else {
            icmekan.visibility = View.GONE
            icmekanchk.text = "İç Mekan Modu Pasif"
        }
        icmekanchk.setOnCheckedChangeListener(BulutCheckedListener (1,this))


        return root

    }

    companion object {
        fun newInstance(): IcMekanFragment {
            return IcMekanFragment()
        }

        @JvmStatic
        fun handleCheckChanged(fragment: IcMekanFragment,buttonView: CompoundButton, isChecked: Boolean) {
            // Checked shows the card with the active label; unchecked hides it with the passive
            // label.
            if (isChecked) {
                fragment.icmekan.visibility = View.VISIBLE
                fragment.icmekanchk.text = "İç Mekan Modu Aktif"
            }
            else{
                fragment.icmekan.visibility = View.GONE
                fragment.icmekanchk.text = "İç Mekan Modu Pasif"
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending updateTask posts so the handler stops rescheduling after the fragment
        // is destroyed.
        handler.removeCallbacks(updateTask)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                true
            }
            R.id.action_refresh -> {
                requestdata()
                // The toast appears right away, before the asynchronous fetch started by
                // requestdata has finished.
                Toast.makeText(context, R.string.guncel, Toast.LENGTH_SHORT).show()
                true
            }
            R.id.action_cikisisim ->{
                findNavController().navigate(R.id.action_nav_lcontrol_to_nav_names)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
