package audio

import android.content.Context

/** [voice.VoicePlayer] under this package's name. */
class VoicePlayer(context: Context) : voice.VoicePlayer(context) {
    interface PlaybackListener : voice.VoicePlayer.PlaybackListener

    override fun setListener(listener: voice.VoicePlayer.PlaybackListener?): VoicePlayer = apply { super.setListener(listener) }

    override fun setPlaybackListener(listener: voice.VoicePlayer.PlaybackListener?): VoicePlayer = apply { super.setListener(listener) }
}
