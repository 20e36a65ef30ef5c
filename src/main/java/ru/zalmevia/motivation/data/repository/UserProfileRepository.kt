package ru.zalmevia.motivation.data.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.data.model.user.UserProfile
import ru.zalmevia.motivation.data.model.user.mapUserProfileResponseToModel
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.core.ApiService

/**
 * The profile that every screen shows: the latest one is replayed to new collectors, and a fetch
 * replaces it for all of them.
 */
@Singleton
class UserProfileRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService,
    private val externalScope: CoroutineScope,
    private val networkErrorHandler: NetworkErrorHandler
) {
    private val userProfileFlow = MutableSharedFlow<UserProfile>(
        replay = 1,
        extraBufferCapacity = 1,
        BufferOverflow.DROP_OLDEST
    )
    private var fetchJob: Job? = null

    fun getUserProfileInfo(): SharedFlow<UserProfile> = userProfileFlow

    fun fetchUserProfileInBackground() {
        fetchJob?.cancel()
        fetchJob = externalScope.launch(Dispatchers.IO) {
            try {
                // Calls repeated within 300 ms reach the network once.
                delay(300)
                userProfileFlow.emit(mapUserProfileResponseToModel(apiService.getUserProfile()))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                networkErrorHandler.showErrorToast(e)
            }
        }
    }

    /**
     * Forgets the profile of a user who left, so the next one never sees it.
     */
    fun resetCache() {
        fetchJob?.cancel()
        userProfileFlow.resetReplayCache()
    }
}
