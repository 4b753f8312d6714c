package com.example.remotta_lxx.ui.lcontrol

import android.widget.Toast

internal fun LcontrolFragment.showRelayError(e: Exception) {
    // A null exception message is shown as "Error: null".
    Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_LONG).show()
}
