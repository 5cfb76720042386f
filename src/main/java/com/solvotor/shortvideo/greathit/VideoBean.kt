package com.solvotor.shortvideo.greathit

import java.io.Serializable

/**
 * A song to practise: its title, lyrics and audio source.
 */
class VideoBean(
    var id: Int = 0,
    var title: String = "",
    var songValue: String = "",
    var sourceUrl: String = ""
) : Serializable
