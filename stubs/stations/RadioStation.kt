/*
 * Stand-in for the media SDK's radio station (stations.RadioStation, not held): its id, title and
 * subtitle, and its place in the station list; parcelable, as the radio screen takes it in its
 * arguments. EMPTY is the station of a screen opened without one.
 */
package stations

import android.os.Parcel
import android.os.Parcelable

data class RadioStation(val id: String, val metadata: StationMetadata, val position: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(metadata.title)
        dest.writeString(metadata.subtitle)
        dest.writeInt(position)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val EMPTY = RadioStation("", StationMetadata("", ""), 0)

        @JvmField
        val CREATOR = object : Parcelable.Creator<RadioStation> {
            override fun createFromParcel(source: Parcel) = RadioStation(
                source.readString().orEmpty(),
                StationMetadata(source.readString().orEmpty(), source.readString().orEmpty()),
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<RadioStation>(size)
        }
    }
}

data class StationMetadata(val title: String, val subtitle: String)
