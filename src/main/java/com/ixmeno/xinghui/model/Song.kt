/*
 * A song of the home list, handed to the preview screen under "extra_song". assetId names its
 * folder under assets/songs; a song without one has no audio or lyrics.
 */
package com.ixmeno.xinghui.model

import android.os.Parcel
import android.os.Parcelable

data class Song(
    val title: String,
    val artist: String,
    val popularity: String,
    val coverPath: String,
    val assetId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeString(popularity)
        parcel.writeString(coverPath)
        parcel.writeString(assetId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Song> {
        override fun createFromParcel(parcel: Parcel): Song = Song(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Song?> = arrayOfNulls(size)
    }
}
