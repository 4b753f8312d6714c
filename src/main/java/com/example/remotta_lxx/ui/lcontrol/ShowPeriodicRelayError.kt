package com.example.remotta_lxx.ui.lcontrol

import android.widget.Toast

/**
 * Displays a Toast with a detailed error message when the Periodic data fetch fails.
 *
 * @param e The exception caught during the process.
 */
fun LcontrolFragment.showPeriodicRelayError(e: Exception) {
    // A null message shows as "Error: null".
    Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_LONG).show()
}
