package com.app.dsoipkl.common

import android.os.CountDownTimer

/**
 * Counts down 30 seconds (30 * 1000 ms), ticking once per second.
 */
class CountTimeTimer : CountDownTimer((30 * 1000).toLong(), 1000) {
    override fun onTick(l: Long) {
        val seconds: Long
        seconds = l / 1000

        "seconds remaining: $seconds"
    }

    override fun onFinish() {

    }
}
