/*
 * Holds the LyricLine value type, pairing a millisecond timestamp with its text.
 */
package com.ixmeno.xinghui.ui.adapter

import androidx.annotation.Keep

class LyricAdapter {
    /** 歌词行数据 */
    @Keep
    data class LyricLine(
        val timeMs: Long,
        val text: String
    )

}
