/*
 * Passes each call straight to the fragment's handleRelaysPeriodic and adds no logic of its own.
 */
package com.example.remotta_lxx.ui.lcontrol

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.updateTaskRun(f: LcontrolFragment) {
    f.handleRelaysPeriodic()
}
