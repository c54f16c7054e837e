/*
 * Stand-in for the media SDK's reaction button settings (config.EmotionConfig, not held; also
 * named kp.EmotionConfig): the type a button sends and its image.
 */
package config

data class EmotionConfig(private val type: String, private val imageUrl: String) {
    fun type() = type
    fun imageUrl() = imageUrl
}
