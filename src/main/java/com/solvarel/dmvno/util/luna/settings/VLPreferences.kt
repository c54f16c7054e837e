package com.solvarel.dmvno.util.luna.settings

/**
 * Settings of the face check, kept in the app's "preferences" store: when the current attempt
 * started, whether a portrait is wanted, whether the face is checked against the document, and
 * whether the liveness check runs.
 */
interface VLPreferences {
    var startTime: String?
    var needPortrait: Boolean
    var faceAuth: Boolean
    var livenessAuth: Boolean
}
