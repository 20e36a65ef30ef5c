/*
 * A screen that plays a task's audio through a separately started service and mirrors its progress
 * from a view model. Once the view exists, it passes the task id to the view model and collects
 * four flows. Song updates drive the time labels, seek bar, play icon and buffering state. Task
 * info sets the title and background and starts the service, while error and congratulation flows
 * show a toast or a notification. Audio focus is requested when collecting begins. Focus and the
 * service are both released when the view is destroyed, and at that point a fully played task is
 * reported to the main flow.
 */
package ru.zalmevia.motivation.ui.musicplayer

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack

import dagger.hilt.android.AndroidEntryPoint

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentMusicPlayerBinding
import ru.zalmevia.motivation.ui.core.AppNotificationView
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.convertLongToTime
import ru.zalmevia.motivation.ui.main.MainFlowController

@AndroidEntryPoint(KeyedFragment::class)
class MusicPlayerFragment : Hilt_MusicPlayerFragment(), AudioManager.OnAudioFocusChangeListener {

    private val viewModel: MusicPlayerViewModel by viewModels()

    /**
     * Holds the playerStartStop value from the latest song emission, so the play button toggles
     * against what the view model last reported.
     */
    private var isPlaying: Boolean = false
    private var audioManager: AudioManager? = null

    /**
     * Set the first time playback reaches the end state. It keeps the congratulation from
     * repeating and is read in onDestroyView.
     */
    private var isPlayedTillEnd: Boolean = false

    /**
     * Resolved only on first access, which happens in onDestroyView. The cast throws if the
     * service registered under this name has another type.
     */
    private val mainFlowController: MainFlowController by lazy {
        backstack.lookupService(MainFlowController::class.java.name) as MainFlowController
    }

    private var _binding: FragmentMusicPlayerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMusicPlayerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onStart(getKey<MusicPlayerKey>().task.id)
        observeMusicPlayer()

        binding.play.setOnClickListener {
            // Requests the opposite of the last reported state: true starts playback when stopped,
            // false stops it when playing.
            if (isPlaying) viewModel.startStop(false) else viewModel.startStop(true)
        }
        binding.rewindBack.setOnClickListener {
            viewModel.skip(false)
        }
        binding.rewindForward.setOnClickListener {
            viewModel.skip(true)
        }

        // Placeholder until the first position arrives from the song flow.
        binding.tvCurrentTime.text = "00:00"
        binding.viewBack.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun startService(audioUrl: String, title: String) {
        val intent = Intent(requireContext(), MusicPlayerService::class.java)
        intent.putExtra("audio_url", audioUrl)
        intent.putExtra("audio_title", title)

        // On API 26 and above the service is started as a foreground service. A thrown exception
        // is only logged, so the screen stays open without audio.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                requireActivity().startForegroundService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            requireActivity().startService(intent)
        }
        // The seek listener is attached only after a service start has been attempted, so dragging
        // before task info arrives sends nothing.
        rewindWithSeekbar()
    }

    // state 2 is buffering, state 4 is playback ended
    private fun setUpPlayerState(state: Int) {
        // State 2 hides the controls, times and seek bar and shows only the animation; every other
        // state reverses this.
        binding.llButtonsControl.isVisible = state != 2
        binding.tvCurrentTime.isVisible = state != 2
        binding.tvSongDuration.isVisible = state != 2
        binding.seekbar.isVisible = state != 2
        binding.lottie.isVisible = state == 2

        // At state 4 the first time, the congratulation is shown, the flag is set, playback stops
        // and the position returns to 0. A later end repeats the stop and rewind without a second
        // congratulation.
        if (state == 4) {
            if (!isPlayedTillEnd) viewModel.showCongratulation()
            isPlayedTillEnd = true
            viewModel.startStop(false)
            viewModel.rewindToSeekBarPosition(0L)
        }
    }

    private fun registerAudioManager() {
        // Below API 26 the legacy stream-based request is used; otherwise an AudioFocusRequest for
        // media music is built.
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) audioManager?.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        else {
            var focusRequest: AudioFocusRequest? = null

            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {

                setAudioAttributes(AudioAttributes.Builder().run {
                    setUsage(AudioAttributes.USAGE_MEDIA)
                    setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    build()
                })

                // A delayed grant is accepted, and every focus change is routed to
                // onAudioFocusChange.
                setAcceptsDelayedFocusGain(true)
                setOnAudioFocusChangeListener(this@MusicPlayerFragment)
                build()
            }.also { focusRequest = it }

            if (focusRequest != null) audioManager?.requestAudioFocus(focusRequest!!)
        }
    }

    private fun observeMusicPlayer(){
        collectLifeCycleFlow(this, this.viewModel.song) { playerInfo ->
            playerInfo.songDuration?.let { songDuration ->
                binding.tvSongDuration.text = songDuration.convertLongToTime()
                // Max and progress both come from the song flow's raw values, so the slider
                // position is on the same scale as the reported position.
                binding.seekbar.max = songDuration.toInt()
            }
            playerInfo.currentSongPosition?.let { currentSongPosition ->
                binding.tvCurrentTime.text = currentSongPosition.convertLongToTime()
                binding.seekbar.progress = currentSongPosition.toInt()
            }
            isPlaying = playerInfo.playerStartStop
            if (playerInfo.playerStartStop) binding.play.setImageResource(R.drawable.ic_player_stop)
            else binding.play.setImageResource(R.drawable.ic_player_play)

            // Runs after the labels are updated, so a state 4 emission rewinds only after the end
            // position has been drawn.
            setUpPlayerState(playerInfo.playerCurrentState)
        }

        collectLifeCycleFlow(this, viewModel.showErrorToast) { msg ->
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }

        collectLifeCycleFlow(this, viewModel.taskInfo) { taskInfo ->
            binding.tvMeditation.text = taskInfo.name
            Glide
                .with(binding.ivBg)
                .load(taskInfo.backgroundUrl)
                .centerCrop()
                .into(binding.ivBg)

            // A missing audio URL is sent as an empty string; the service is started again on each
            // task info emission.
            startService(taskInfo.audioUrl.orEmpty(), taskInfo.name)
        }

        collectLifeCycleFlow(this, viewModel.showCongratulation) { msg ->
            AppNotificationView(requireActivity(), msg, R.drawable.ic_home_congratulation_48)
        }

        // Focus is requested each time the view is created, right after the collectors are
        // registered.
        registerAudioManager()
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Negative codes are the loss variants (permanent, transient, may duck), and each one
        // stops playback. Gains are positive and do not resume it.
        if (focusChange < 0) viewModel.startStop(false)
    }

    private fun rewindWithSeekbar() {
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The seek is sent only when the finger lifts, so a drag produces one rewind at its
            // final progress.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    val progress = seekBar.progress
                    viewModel.rewindToSeekBarPosition(progress.toLong())
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The task counts as complete only if playback reached the end during this view. The
        // copied task (marked so that Home completes it instead of opening the player again) and
        // its list position are handed to the main flow.
        if (isPlayedTillEnd) mainFlowController.markMusicTaskComplete.value = getKey<MusicPlayerKey>().task.copy(clickToPlayMusic = false) to getKey<MusicPlayerKey>().position
        // Focus is released and the service stopped with the view, so audio does not continue
        // after the screen closes.
        audioManager?.abandonAudioFocus(this)
        audioManager = null
        requireActivity().stopService(Intent(requireContext(), MusicPlayerService::class.java))
        _binding = null
    }

}
