/*
 * Plain value type holding a song asset's id, title and artist.
 */
package com.ixmeno.xinghui.model

data class SongAsset(
    val id: String,
    val title: String,
    val artist: String
)
