/*
 * Lets the user edit eight relay names and keeps them in the app-private file nameplate.dat as one
 * comma-separated line. onCreateView binds the eight text fields and two buttons, then fills the
 * fields through loadNames. The Save button runs saveNames, which escapes and writes the names and
 * then calls showSaveMessage to show a confirmation that disappears after five seconds. The fields
 * must be bound before loadNames or saveNames runs.
 */
package com.example.remotta_lxx.ui.outputnames

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.remotta_lxx.R
import java.io.File
import java.io.FileOutputStream

/** The names of nameplate.dat, whose own commas and percent signs saveNames wrote as %2C and %25. */
fun splitNames(data: String): List<String> = data.split(",").map { it.replace("%2C", ",").replace("%25", "%") }

class OutputNamesFragment : Fragment() {

    /**
     * txtRelay1 to txtRelay8 map to indices 0 to 7 of nameplate.dat, in the same order for both
     * loading and saving.
     */
    private lateinit var txtRelay1: EditText
    private lateinit var txtRelay2: EditText
    private lateinit var txtRelay3: EditText
    private lateinit var txtRelay4: EditText
    private lateinit var txtRelay5: EditText
    private lateinit var txtRelay6: EditText
    private lateinit var txtRelay7: EditText
    private lateinit var txtRelay8: EditText
    private lateinit var btnSave: Button
    private lateinit var txtSaveMessage: TextView  // TextView für die Nachricht
    private lateinit var btnBackToControl: Button

    private var sharedPreferences: SharedPreferences? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val sharedPreferences = requireActivity().getSharedPreferences("user_language", Context.MODE_PRIVATE)
        val selectedLanguage = sharedPreferences.getString("language", "en")


        val view = inflater.inflate(R.layout.fragment_output_names, container, false)

        txtRelay1 = view.findViewById(R.id.txtRelay1)
        txtRelay2 = view.findViewById(R.id.txtRelay2)
        txtRelay3 = view.findViewById(R.id.txtRelay3)
        txtRelay4 = view.findViewById(R.id.txtRelay4)
        txtRelay5 = view.findViewById(R.id.txtRelay5)
        txtRelay6 = view.findViewById(R.id.txtRelay6)
        txtRelay7 = view.findViewById(R.id.txtRelay7)
        txtRelay8 = view.findViewById(R.id.txtRelay8)
        btnSave = view.findViewById(R.id.btnSave)
        txtSaveMessage = view.findViewById(R.id.txtSaveMessage)
        btnBackToControl = view.findViewById(R.id.btnBackToControl)

        // This runs only after every findViewById, because loadNames writes into these lateinit
        // fields and would throw UninitializedPropertyAccessException if it ran earlier.
        loadNames()

        // Listener für den Speichern-Button
        btnSave.setOnClickListener {
            saveNames()
        }

        btnBackToControl.setOnClickListener {
            // Gehe zurück
            requireActivity().onBackPressed()
        }

        return view
    }

    private fun loadNames() {
        // Uses the same path that saveNames writes. Before the first save the file does not exist,
        // so the layout's own texts stay in place.
        val file = File(requireActivity().filesDir, "nameplate.dat")
        if (file.exists()) {
            val savedNames = file.readText()

            val names = splitNames(savedNames)

            // saveNames always writes eight fields joined by seven commas, so its file splits into
            // exactly eight names. A shorter file, or an empty one (which splits into one empty
            // name), leaves every field unchanged, and any fields past the eighth are ignored.
            if (names.size >= 8) {
                txtRelay1.setText(names[0])
                txtRelay2.setText(names[1])
                txtRelay3.setText(names[2])
                txtRelay4.setText(names[3])
                txtRelay5.setText(names[4])
                txtRelay6.setText(names[5])
                txtRelay7.setText(names[6])
                txtRelay8.setText(names[7])
            }
        }
    }

    private fun saveNames() {
        // The order of this list sets the indices that loadNames reads back. For example, "Pump,
        // left" in txtRelay2 is written as the second field "Pump%2C left".
        val names = listOf(
            txtRelay1.text.toString(),
            txtRelay2.text.toString(),
            txtRelay3.text.toString(),
            txtRelay4.text.toString(),
            txtRelay5.text.toString(),
            txtRelay6.text.toString(),
            txtRelay7.text.toString(),
            txtRelay8.text.toString()
        )


        // A name's own commas (and percent signs) are written as %2C (and %25), so that on load
        // every comma is a field boundary.
        val data = names.joinToString(separator = ",") { it.replace("%", "%25").replace(",", "%2C") }
        val file = File(requireActivity().filesDir, "nameplate.dat")
        // A FileOutputStream opened without append replaces the whole file, and use closes it even
        // if write throws. toByteArray encodes as UTF-8, which matches the default of readText.
        FileOutputStream(file).use {
            it.write(data.toByteArray())
        }


        showSaveMessage()
    }


    private fun showSaveMessage() {
        // The message appears at once, and the Handler on the main looper hides it 5000 ms later.
        txtSaveMessage.visibility = View.VISIBLE

        // Zeige die Nachricht für 5 Sekunden
        Handler(Looper.getMainLooper()).postDelayed({
            txtSaveMessage.visibility = View.GONE
        }, 5000)
    }

}
