/*
 * Stand-in for the media SDK's about dialog model (about.AboutViewModel, not held): the module's
 * title, description, copyright and avatar, whether its version is the latest, and its rate,
 * feedback, share and close actions: sharing copies its link, rating offers feedback, feedback and
 * close are taken once.
 */
package about

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.cynotix.model.image.ImageModel

class AboutViewModel {
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val copyright = ObservableField<String>()
    val avatar = ObservableField<ImageModel>()
    /** The link was shared (copied). */
    val activated = ObservableField(false)
    /** The version shown is the latest. */
    val checked = ObservableBoolean(false)
    val rateVisible = ObservableBoolean(true)
    val feedbackHidden = ObservableBoolean(true)
    val closed = ObservableBoolean(false)

    fun onShareClick() = activated.set(true)

    fun onRateClick() = feedbackHidden.set(false)

    fun onFeedbackClick() = feedbackHidden.set(true)

    fun onCloseClick() = closed.set(true)
}
