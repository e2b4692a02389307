/*
 * Gives callers the application held by AppContextHolder through the companion's getApp.
 */
package com.bradabex.base_library.base

import android.app.Application
import unnamed.AppContextHolder

class Ktx {
    companion object {
        fun getApp(): Application = AppContextHolder.app
    }
}
