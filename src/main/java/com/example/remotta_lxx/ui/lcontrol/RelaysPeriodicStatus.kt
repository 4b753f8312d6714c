/*
 * Writes one parsed status reply, a list of strings, onto the relay screen. Entries 0 to 7 are the
 * eight relay states, entry 8 is the lux reading and entry 33 is the warning flag. Each relay
 * label gets open or close text and a colour. Then the fragment's sliders are refreshed and
 * showeqo runs.
 */
package com.example.remotta_lxx.ui.lcontrol

import android.view.View

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope

import app.resources.ColorRes

import com.example.remotta_lxx.R

private fun CoroutineScope.relaysPeriodicStatus(data: List<String>, f: LcontrolFragment) {
    // toInt throws NumberFormatException on a non-numeric entry, and a list with fewer than eight
    // entries throws IndexOutOfBoundsException.
    val relaysStatus = IntArray(8) { i ->
        when (i) {
            0 -> data[0].toInt()
            1 -> data[1].toInt()
            2 -> data[2].toInt()
            3 -> data[3].toInt()
            4 -> data[4].toInt()
            5 -> data[5].toInt()
            6 -> data[6].toInt()
            7 -> data[7].toInt()
            else -> 0
        }
    }
    // The label prints the Double as Kotlin formats it, so "350" is shown as "350.0 Lux".
    lux = data[8].toDouble()
    luxview.text = "$lux Lux"

    // Only exactly 1 counts as open, which gives controlxmlopen in red_dark. A 0, 2 or any other
    // number gives controlxmlclose in green. The same rule repeats in order for relays 2 to 8.
    if (relaysStatus[0] == 1) {
        R.string.controlxmlopen
    } else {
        R.string.controlxmlclose
    }.let { f.getString(it) }.also { no1status.text = it }
    no1status.setTextColor(ContextCompat.getColor(
        f.requireContext(),
        if (relaysStatus[0] == 1) ColorRes.red_dark else ColorRes.green
    ))
    if (relaysStatus[1] == 1) {
        R.string.controlxmlopen
    } else {
        R.string.controlxmlclose
    }.let { f.getString(it) }.also { no2status.text = it }
    no2status.setTextColor(ContextCompat.getColor(
        f.requireContext(),
        if (relaysStatus[1] == 1) ColorRes.red_dark else ColorRes.green
    ))

    if (relaysStatus[2] == 1) {
        R.string.controlxmlopen
    } else {
        R.string.controlxmlclose
    }.let { f.getString(it) }.also { no3status.text = it }
    no3status.setTextColor(ContextCompat.getColor(
        f.requireContext(),
        if (relaysStatus[2] == 1) ColorRes.red_dark else ColorRes.green
    ))

    if (relaysStatus[3] == 1) {
        R.string.controlxmlopen
    } else {
        R.string.controlxmlclose
    }.let { f.getString(it) }.also { no4status.text = it }
    no4status.setTextColor(ContextCompat.getColor(
        f.requireContext(),
        if (relaysStatus[3] == 1) ColorRes.red_dark else ColorRes.green
    ))

    if (relaysStatus[4] == 1) {
        R.string.controlxmlopen
    } else {
        R.string.controlxmlclose
    }.let { f.getString(it) }.also { no5status.text = it }
    no5status.setTextColor(ContextCompat.getColor(
        f.requireContext(),
        if (relaysStatus[4] == 1) ColorRes.red_dark else ColorRes.green
    ))

    if (relaysStatus[5] == 1) {
        R.string.controlxmlopen
    } else {
        R.string.controlxmlclose
    }.let { f.getString(it) }.also { no6status.text = it }
    no6status.setTextColor(ContextCompat.getColor(
        f.requireContext(),
        if (relaysStatus[5] == 1) ColorRes.red_dark else ColorRes.green
    ))

    if (relaysStatus[6] == 1) {
        R.string.controlxmlopen
    } else {
        R.string.controlxmlclose
    }.let { f.getString(it) }.also { no7status.text = it }
    no7status.setTextColor(ContextCompat.getColor(
        f.requireContext(),
        if (relaysStatus[6] == 1) ColorRes.red_dark else ColorRes.green
    ))

    if (relaysStatus[7] == 1) {
        R.string.controlxmlopen
    } else {
        R.string.controlxmlclose
    }.let { f.getString(it) }.also { no8status.text = it }
    no8status.setTextColor(ContextCompat.getColor(
        f.requireContext(),
        if (relaysStatus[7] == 1) ColorRes.red_dark else ColorRes.green
    ))

    // The list needs at least 34 entries here. GONE, unlike INVISIBLE, frees the warning's layout
    // space.
    if (data[33].toInt() == 1) {
        // Show the warning if data[33] == 1
        warning.visibility = View.VISIBLE
    } else {
        // Hide the warning otherwise
        warning.visibility = View.GONE
    }
    // These two calls run only after every label is updated, and any earlier parse exception skips
    // both.
    f.updateSlidersFromProgram()
    showeqo()
}
