package com.app.dsoipkl.common

import android.app.Activity
import android.webkit.WebChromeClient

/**
 * Chrome client of the screens' web views: with it set, the pages' JavaScript dialogs show over
 * the given activity.
 */
class MyWebViewClient(val activity: Activity) : WebChromeClient()
