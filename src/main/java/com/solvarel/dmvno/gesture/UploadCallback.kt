/*
 * Declares one no-argument callback, onDataUploaded, for implementers to receive.
 */
package com.solvarel.dmvno.gesture

interface UploadCallback {
    fun onDataUploaded()
}
