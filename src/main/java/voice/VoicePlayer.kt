package voice

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * Plays one voice clip (URL or file path) at a time. Starting another clip stops the current one.
 * The listener hears the start (onPrepared, onPlaybackStart, onVoicePlayStarted), the natural end
 * (onCompleted) and every stop (onPlaybackStop, onVoicePlayStopped, onStopPlayback).
 */
open class VoicePlayer(context: Context) {

    /** Playback events; a listener overrides the ones it needs. */
    interface PlaybackListener {
        fun onPrepared(voiceUrl: String) {}
        fun onPlaybackStart(path: String) {}
        fun onVoicePlayStarted(path: String) {}
        fun onCompleted(voiceUrl: String) {}
        fun onPlaybackStop(path: String) {}
        fun onVoicePlayStopped(path: String) {}
        fun onStopPlayback() {}
    }

    private val appContext: Context = context.applicationContext ?: context
    private var mediaPlayer: MediaPlayer? = null
    private var currentPath: String? = null

    /** The path of the clip last started. */
    fun currentPath(): String? = currentPath
    private var listener: PlaybackListener? = null

    open fun setListener(listener: PlaybackListener?): VoicePlayer {
        this.listener = listener
        return this
    }

    open fun setPlaybackListener(listener: PlaybackListener?): VoicePlayer = setListener(listener)

    fun isPlaying(): Boolean = runCatching { mediaPlayer?.isPlaying == true }.getOrDefault(false)

    fun play(path: String?) {
        stop()
        if (path.isNullOrEmpty()) return
        currentPath = path
        val player = MediaPlayer()
        mediaPlayer = player
        player.setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
        )
        player.setOnPreparedListener {
            it.start()
            listener?.onPrepared(path)
            listener?.onPlaybackStart(path)
            listener?.onVoicePlayStarted(path)
        }
        player.setOnCompletionListener {
            listener?.onCompleted(path)
            stop()
        }
        player.setOnErrorListener { _, _, _ ->
            stop()
            true
        }
        try {
            player.setDataSource(path)
            player.prepareAsync()
        } catch (e: Exception) {
            stop()
        }
    }

    fun stop() {
        val player = mediaPlayer ?: return
        val path = currentPath.orEmpty()
        mediaPlayer = null
        currentPath = null
        runCatching { if (player.isPlaying) player.stop() }
        player.release()
        listener?.onPlaybackStop(path)
        listener?.onVoicePlayStopped(path)
        listener?.onStopPlayback()
    }

    fun release() = stop()
}
