/*
 * Spreads one flat list of numeric strings across the fragment's views: eight relay states, a lux
 * reading, then eight three-entry groups of a check flag, a minimum and a maximum. After filling
 * the labels and checkboxes, it copies a run of the values into the fragment's shared program
 * array and then calls updateSlidersFromProgram.
 */
package com.example.remotta_lxx.ui.lcontrol

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.remotta_lxx.R

internal fun LcontrolFragment.applyRelays(values: List<String>) {
    // Entries 0 to 7 are the relay states, and entry 8 is the lux value.
    val arr = IntArray(8) { values[it].toInt() }
    lux = values[8].toDouble()
    luxview.text = lux.toString() + " Lux"

    // A state of exactly 1 shows the open string in red_dark. Any other value, such as 0 or 2,
    // shows the close string in green. Relays 2 to 8 follow the same rule.
    no1status.text = getString(if (arr[0] == 1) R.string.controlxmlopen else R.string.controlxmlclose)
    no1status.setTextColor(ContextCompat.getColor(requireContext(), if (arr[0] == 1) R.color.red_dark else R.color.green))
    no2status.text = getString(if (arr[1] == 1) R.string.controlxmlopen else R.string.controlxmlclose)
    no2status.setTextColor(ContextCompat.getColor(requireContext(), if (arr[1] == 1) R.color.red_dark else R.color.green))
    no3status.text = getString(if (arr[2] == 1) R.string.controlxmlopen else R.string.controlxmlclose)
    no3status.setTextColor(ContextCompat.getColor(requireContext(), if (arr[2] == 1) R.color.red_dark else R.color.green))
    no4status.text = getString(if (arr[3] == 1) R.string.controlxmlopen else R.string.controlxmlclose)
    no4status.setTextColor(ContextCompat.getColor(requireContext(), if (arr[3] == 1) R.color.red_dark else R.color.green))
    no5status.text = getString(if (arr[4] == 1) R.string.controlxmlopen else R.string.controlxmlclose)
    no5status.setTextColor(ContextCompat.getColor(requireContext(), if (arr[4] == 1) R.color.red_dark else R.color.green))
    no6status.text = getString(if (arr[5] == 1) R.string.controlxmlopen else R.string.controlxmlclose)
    no6status.setTextColor(ContextCompat.getColor(requireContext(), if (arr[5] == 1) R.color.red_dark else R.color.green))
    no7status.text = getString(if (arr[6] == 1) R.string.controlxmlopen else R.string.controlxmlclose)
    no7status.setTextColor(ContextCompat.getColor(requireContext(), if (arr[6] == 1) R.color.red_dark else R.color.green))
    no8status.text = getString(if (arr[7] == 1) R.string.controlxmlopen else R.string.controlxmlclose)
    no8status.setTextColor(ContextCompat.getColor(requireContext(), if (arr[7] == 1) R.color.red_dark else R.color.green))

    // Relay k (counting from 0) owns entries 9+3k for its flag, 10+3k for its minimum and 11+3k
    // for its maximum. For relay 3 (k=2) that gives 15, 16 and 17. The box is checked only for a
    // flag of 1.
    chk1status.isChecked = values[9].toInt() == 1
    chk2status.isChecked = values[12].toInt() == 1
    chk3status.isChecked = values[15].toInt() == 1
    chk4status.isChecked = values[18].toInt() == 1
    chk5status.isChecked = values[21].toInt() == 1
    chk6status.isChecked = values[24].toInt() == 1
    chk7status.isChecked = values[27].toInt() == 1
    chk8status.isChecked = values[30].toInt() == 1

    // textViews alternates per relay, so index 2k gets the minimum and index 2k+1 gets the
    // maximum.
    textViews[0].text = "Min : " + values[10].toString()
    textViews[1].text = "Max : " + values[11].toString()
    textViews[2].text = "Min : " + values[13].toString()
    textViews[3].text = "Max : " + values[14].toString()
    textViews[4].text = "Min : " + values[16].toString()
    textViews[5].text = "Max : " + values[17].toString()
    textViews[6].text = "Min : " + values[19].toString()
    textViews[7].text = "Max : " + values[20].toString()
    textViews[8].text = "Min : " + values[22].toString()
    textViews[9].text = "Max : " + values[23].toString()
    textViews[10].text = "Min : " + values[25].toString()
    textViews[11].text = "Max : " + values[26].toString()
    textViews[12].text = "Min : " + values[28].toString()
    textViews[13].text = "Max : " + values[29].toString()
    textViews[14].text = "Min : " + values[31].toString()
    textViews[15].text = "Max : " + values[32].toString()

    // Copy the program values that follow the lux reading into the program array.
    for (i in 0 until 33) {
        // Since i runs from 0 to 32, this reads values[9] through values[41]. So the list needs at
        // least 42 entries and program at least 33 slots.
        program[i] = values[i + 9].toLong()
    }
    // The call comes after the copy so the sliders read the new values.
    updateSlidersFromProgram()
}
