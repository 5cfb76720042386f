/*
 * Keeps at most one MediaPlayer: play releases the previous one before creating a new one, and
 * release frees it and clears the reference.
 */
package unnamed

import android.media.MediaPlayer

/**
 * Plays one audio source at a time.
 */
object AudioPlayer {
    private var player: MediaPlayer? = null

    /**
     * With async the source is prepared in the background, as a stream from a url wants; playback
     * starts once it is ready. onCompletion is called when it has played to its end.
     */
    fun play(url: String, onCompletion: (MediaPlayer) -> Unit, async: Boolean) {
        release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setOnCompletionListener { onCompletion(it) }
        mediaPlayer.setDataSource(url)
        if (async) {
            // start waits for onPrepared, since starting before preparation finishes throws
            // IllegalStateException.
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.prepareAsync()
        } else {
            // prepare blocks the calling thread and throws if the source cannot be read; player is
            // already set, so release still frees it.
            mediaPlayer.prepare()
            mediaPlayer.start()
        }
    }

    fun release() {
        player?.release()
        player = null
    }

    /**
     * reset returns the player to idle but keeps it; the next play still releases it before
     * loading a new source.
     */
    fun reset() {
        player?.reset()
    }
}
