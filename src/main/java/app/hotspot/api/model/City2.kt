/*
 * Parcelable city record with an id, an English name and coordinates. The parcel constructor reads
 * the fields in the order writeToParcel writes them, and CREATOR rebuilds instances through it.
 */
package app.hotspot.api.model

import android.os.Parcel
import android.os.Parcelable

data class City(
        val publicCityId: Int,
        val nameEn: String,
        val lat: Double,
        val lng: Double) : Parcelable {
    /**
     * The reads must keep the int, string, double, double order, or every later value is misread.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble())

    /**
     * Any new field must be added here and in the parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(publicCityId)
        parcel.writeString(nameEn)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            return City(parcel)
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
