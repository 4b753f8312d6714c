package com.example.remotta_lxx.ui.lcontrol

import androidx.core.content.ContextCompat
import com.example.remotta_lxx.R

/**
 * Updates UI with the current relay ON/OFF states, lux value, and program values.
 *
 * This function interprets the string-based data and maps it to the corresponding
 * UI components (TextViews, CompoundButtons).
 * It also stores the program values and triggers the slider update.
 *
 * @param values A list of string values.
 * Expected format: [0-7] Relay ON/OFF, [8] Lux, [9-41] Program values
 * (each relay: ON/OFF, Min, Max).
 */
fun LcontrolFragment.applyRelayStatus(values: List<String>) {

    // Values must hold at least 42 entries, because the program copy reads index 41. A non-integer
    // entry throws NumberFormatException. Any throw leaves the widgets already set above it
    // updated.
    val status = IntArray(8) { values[it].toInt() }

    // 2. อัปเดต Lux
    lux = values[8].toDouble()
    luxview.text = "$lux Lux"

    // 3. อัปเดตสถานะรีเลย์ (เปิด/ปิด) พร้อมเปลี่ยนสี
    val relayUiMap = listOf(
        Triple(no1status, status[0], R.string.controlxmlopen),
        Triple(no2status, status[1], R.string.controlxmlopen),
        Triple(no3status, status[2], R.string.controlxmlopen),
        Triple(no4status, status[3], R.string.controlxmlopen),
        Triple(no5status, status[4], R.string.controlxmlopen),
        Triple(no6status, status[5], R.string.controlxmlopen),
        Triple(no7status, status[6], R.string.controlxmlopen),
        Triple(no8status, status[7], R.string.controlxmlopen)
    )

    // Only exactly 1 shows the open text in red. Any other integer, such as 0 or 2, shows closed
    // in green.
    relayUiMap.forEach { (textView, value, openRes) ->
        if (value == 1) {
            textView.text = getString(openRes)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_dark))
        } else {
            textView.text = getString(R.string.controlxmlclose)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
        }
    }

    // 4. อัปเดต Switch ON/OFF
    chk1status.isChecked = (values[9].toInt() == 1)
    // Each relay's program starts at 9 + 3·relay as ON/OFF, Min, Max, so these switches read every
    // third value, e.g. relay 2 at 12.
    chk2status.isChecked = (values[12].toInt() == 1)
    chk3status.isChecked = (values[15].toInt() == 1)
    chk4status.isChecked = (values[18].toInt() == 1)
    chk5status.isChecked = (values[21].toInt() == 1)
    chk6status.isChecked = (values[24].toInt() == 1)
    chk7status.isChecked = (values[27].toInt() == 1)
    chk8status.isChecked = (values[30].toInt() == 1)

    // 5. อัปเดต Min/Max
    listOf<Int>(
        0,3,6,9,12,15,18,21
    ).forEachIndexed { i, startIndex ->
        run {
            // For relay 3, startIndex is 6, so Min is values[16] in textViews[4] and Max is
            // values[17] in textViews[5].
            textViews[i*2].text = "Min : ${values[startIndex+10]}"
            textViews[(i*2) +1].text = "Max : ${values[startIndex +11]}"
        }
    }


    // 6. อัปเดต Program ลงในอาร์เรย์
    for (i in 0 until 33) {
        // Copies values 9..41 (33 entries) so that updateSlidersFromProgram, called next, sees the
        // new program.
        program[i] = values[i + 9].toLong()
    }


    //update seekbars
    updateSlidersFromProgram()
}
