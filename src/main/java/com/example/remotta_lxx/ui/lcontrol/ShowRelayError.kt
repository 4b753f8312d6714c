/*
 * Shows a caught exception's message to the user as a long Toast.
 */
package com.example.remotta_lxx.ui.lcontrol

import android.widget.Toast

fun LcontrolFragment.showRelayError(e: Exception) {
    // A null exception message appears as "Error: null" in the text.
    Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_LONG).show()
}
