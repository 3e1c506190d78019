/*
 * Shows one movie's details for one theater, with its trailer, show dates and sessions, and sends
 * the user to a session's purchase link. onCreate reads the theater and movie ids from the intent,
 * asks the view model to fetch details, then collects two streams while the activity is at least
 * STARTED. The state stream redraws every view on each emission, and the action stream opens
 * purchase links. cuedVideoId and shownErrorMessage carry values between emissions so that the
 * trailer is not cued again and an error dialog is not shown twice.
 */
package com.sybevo.wynk.views.movies.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.sybevo.wynk.R
import com.sybevo.wynk.components.custom.FactoryTopBarConfig
import com.sybevo.wynk.components.custom.LoadingDialog
import com.sybevo.wynk.databinding.ActivityMovieDetailsBinding
import com.sybevo.wynk.views.modal.WynkCustomDialog
import com.sybevo.wynk.views.movies.THEATER_ID_KEY
import com.sybevo.wynk.views.movies.bydate.DatesAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The annotation names AppCompatActivity as the real superclass, reached through the
 * Hilt-generated base class.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class MovieDetailsActivity : Hilt_MovieDetailsActivity() {
    lateinit var binding: ActivityMovieDetailsBinding
    val viewModel: MovieDetailsViewModel by viewModels()
    /**
     * The trailer id last passed to cueVideo, which stays null until the player cues one.
     */
    private var cuedVideoId: String? = null
    /**
     * The error message from the previous state emission, compared so that each new message opens
     * one dialog.
     */
    private var shownErrorMessage: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(baseContext, R.color.colorStatusBar)
        this.binding = ActivityMovieDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If either extra is missing, an error dialog opens and onCreate returns before fetching
        // or collecting, so the screen stays empty.
        val theaterId = intent.getStringExtra(THEATER_ID_KEY)
        if (theaterId == null) {
            handleError("Ops, algo deu errado.")
            return
        }
        val movieId = intent.getStringExtra("movieId")
        if (movieId == null) {
            handleError("Ops, algo deu errado.")
            return
        }

        // One dialog is created and then shown or closed on every emission, so the loading flag
        // alone sets its visibility.
        val loadingDialog = LoadingDialog(this)
        viewModel.fetchDetails(theaterId, movieId)

        lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so the whole state is
            // reapplied to the views each time; an error already shown is not shown again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    val duration = this@MovieDetailsActivity.getString(R.string.minutes, "${state.details?.duration ?: ""}")
                    if (state.isLoading) loadingDialog.showLoading() else loadingDialog.closeLoading()
                    // A message "X" is shown, a repeat of "X" is skipped, and after a null
                    // emission a later "X" is shown again.
                    if (state.errorMessage != shownErrorMessage) handleError(state.errorMessage)
                    shownErrorMessage = state.errorMessage
                    // The back action in the top bar ends the activity.
                    val config = FactoryTopBarConfig.createConfig("${state.details?.title ?: ""}") {
                        finish()
                    }
                    binding.topBar.config(config)
                    // Runs on every emission, and the cuedVideoId check stops the same trailer
                    // from being reset.
                    setupVideo(state.details?.trailer)
                    binding.tvTitle.text = state.details?.title ?: ""
                    binding.tvDuration.text = duration
                    binding.tvDurationDesc.text = duration
                    binding.tvContentRatingDesc.text = state.details?.contentRating ?: ""
                    binding.tvContentRating.text = state.details?.contentRating ?: ""
                    binding.tvSynopsisDesc.text = state.details?.synopsis ?: ""
                    binding.tvDirectedByDesc.text = state.details?.director ?: ""
                    binding.tvTicketCategory.visibility = if (state.details?.isOnline == true) View.VISIBLE else View.GONE
                    binding.tvCastDesc.text = state.details?.cast
                    binding.tvPartner.text = this@MovieDetailsActivity.getString(R.string.buy_ticket_in_partner, state.details?.partner ?: "")

                    // A null date list leaves the previous adapter in place, and each non-null
                    // list builds a new horizontal adapter. A tap only forwards the date to the
                    // view model.
                    state.details?.dates?.let { dates ->
                        val adapter = DatesAdapter(dates) { date, position ->
                            viewModel.selectDate(date)
                        }
                        val layoutManager = LinearLayoutManager(this@MovieDetailsActivity)
                        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        binding.rvDates.layoutManager = layoutManager
                        binding.rvDates.adapter = adapter
                    }

                    // The sessions adapter is also rebuilt on each non-null list, and a tapped
                    // session goes to the view model, which answers through uiActions.
                    state.sessions?.let { sessions ->
                        val adapter = SessionsAdapter(){ session ->
                            viewModel.onSessionClicked(session)
                        }
                        binding.rvSessions.adapter = adapter
                        adapter.submitList(sessions)
                    }
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an action that is still running when the next
                // one arrives. BuyTicket opens the session URL with ACTION_VIEW.
                viewModel.uiActions.collectLatest { action ->
                    when (action) {
                        is DetailsAction.BuyTicket -> {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action.session.url))
                            startActivity(intent)
                        }
                    }
                }
            }
        }

    }


    fun setupVideo(trailer: String?) {
        val youTubePlayerView = binding.youtubePlayerView
        // The lifecycle ignores an observer that is already registered, so the repeated calls
        // register the view once.
        lifecycle.addObserver(youTubePlayerView)
        val videoId = extractYoutubeVideoId(trailer ?: "")

        // The callback runs when the player is ready, or right away if it is already ready.
        youTubePlayerView.getYouTubePlayerWhenReady(
            object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                   // Cueing shows the video at 0 seconds without starting playback. If no id was
                   // found, the player stays empty; an id already cued is not cued again.
                   if (videoId != null && videoId != cuedVideoId) {
                       cuedVideoId = videoId
                       youTubePlayer.cueVideo(videoId, 0f)
                   }
                }
            }
        )
    }

    // Takes the 11-character video id from "v=", "/embed/" or "youtu.be/" links
    private fun extractYoutubeVideoId(url: String): String? {
        // For "youtu.be/AbCdEfGhIjK" the ".be/" part matches and the group is "AbCdEfGhIjK". Fewer
        // than 11 word or hyphen characters give no match and null.
        val regex = "(?:v=|\\/embed\\/|\\.be\\/)([\\w-]{11})".toRegex()
        return regex.find(url)?.groupValues?.get(1)
    }

    fun handleError(errorMessage: String?) {
        // A null or empty message shows nothing, which covers states without an error.
        if (errorMessage!= null && errorMessage.isNotEmpty()) {
            val dialog = WynkCustomDialog(this)
            dialog.setMessage(errorMessage)
            dialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is set before either early return in onCreate, so the player view exists to
        // release here.
        binding.youtubePlayerView.release()
    }

}
