/*
 * Stand-in for the media SDK's content of the player notification (media.MediaContentData, not
 * held): the id of the media the notification plays; parcelable, as the notification hands it to
 * the screens and receivers in its DATA extra.
 */
package media

import android.os.Parcel
import android.os.Parcelable

data class MediaContentData(val id: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaContentData> {
            override fun createFromParcel(source: Parcel) = MediaContentData(source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<MediaContentData>(size)
        }
    }
}
