package com.example.remotta_lxx.ui.lcontrol

import android.view.View
import androidx.core.content.ContextCompat
import com.example.remotta_lxx.R

/**
 * Updates the UI with data from the Periodic Mode.
 * This function toggles the visibility of the warning banner and updates the seek bars.
 *
 * @param receivedData The received values: [0-7] Relay ON/OFF, [8] Lux, [33] warning state.
 */
fun LcontrolFragment.applyPeriodicRelayStatus(receivedData: List<String>) {
    // Needs at least 34 entries, since index 33 is read. This function leaves program unchanged,
    // so the sliders redraw from the last stored program.
    val status = IntArray(8) { receivedData[it].toInt() }

    // อัปเดต Lux
    lux = receivedData[8].toDouble()
    luxview.text = "$lux Lux"

    // อัปเดตสถานะรีเลย์ (เปิด/ปิด) พร้อมเปลี่ยนสี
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

    relayUiMap.forEach { (textView, value, openRes) ->
        if (value == 1) {
            textView.text = getString(openRes)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_dark))
        } else {
            textView.text = getString(R.string.controlxmlclose)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
        }
    }

    // 5. แสดงค่าสถานะ Warning
    if (receivedData[33].toInt()==1){
        // Only exactly 1 shows the banner. Any other integer hides it with GONE, which frees its
        // layout space.
        warning.visibility=View.VISIBLE
    }else{
        warning.visibility=View.GONE
    }

    // 6. อัปเดต seekBar
    updateSlidersFromProgram()

    // 7. แสดงผล EQO
    showeqo()

}
