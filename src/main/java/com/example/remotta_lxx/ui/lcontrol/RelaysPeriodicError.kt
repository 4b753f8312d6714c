/*
 * Shows the exception message as a long toast; requireContext throws if the fragment has no
 * context.
 */
package com.example.remotta_lxx.ui.lcontrol

import android.widget.Toast

import kotlinx.coroutines.CoroutineScope

private fun CoroutineScope.relaysPeriodicError(f: LcontrolFragment, e: Exception){

    Toast.makeText(f.requireContext(), "Error: ${e.message}", Toast.LENGTH_LONG).show()
}
