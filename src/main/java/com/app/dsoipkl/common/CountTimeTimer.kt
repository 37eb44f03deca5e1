/*
 * Counts down thirty seconds from start, with a tick callback once per second.
 */
package com.app.dsoipkl.common

import android.os.CountDownTimer

class CountTimeTimer : CountDownTimer((30 * 1000).toLong(), 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000

        "seconds remaining: $seconds"
    }

    override fun onFinish() {

    }
}
