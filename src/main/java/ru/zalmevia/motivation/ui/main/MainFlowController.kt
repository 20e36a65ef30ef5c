package ru.zalmevia.motivation.ui.main

import androidx.lifecycle.MutableLiveData
import com.zhuinden.simplestack.History
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentKey
import kotlin.Pair
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.zalmevia.motivation.data.model.task.Task
import ru.zalmevia.motivation.data.model.user.UserProfile
import ru.zalmevia.motivation.ui.core.SingleLiveEvent

class MainFlowController {

    /**
     * LiveData holds the latest value, so an observer attaching later still receives the last
     * selected stack.
     */
    val selectStackLiveData = MutableLiveData<NavigationStack>()

    val selectStackHistoryLiveData = MutableLiveData<Pair<NavigationStack, History<out DefaultFragmentKey>>>()

    val resetNavigationLiveData = MutableLiveData<Unit>()

    val markMusicTaskComplete = SingleLiveEvent<Pair<Task, Int>>()

    val refreshDirectionsLiveData = MutableLiveData<Unit>()

    /**
     * Replayed: it is sent as a level starts, while the history goes back to the main flow, so
     * Home's collector subscribes only after it and still gets it (Home shows the dialog once).
     */
    val shouldShowRateUsDialog = MutableSharedFlow<Unit>(replay = 1)

    val refreshChallenges = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val refreshPromocodes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * The Int payload is passed through as-is. Its meaning depends on the observer.
     */
    val showTopGreenBanner = SingleLiveEvent<Int>()

    val updateUserStats = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val startChallengeFromStepServiceDialog = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val showFillBirthDateDialog = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val refreshTokens = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val refreshAllScreens = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val showSignUpDialog = MutableSharedFlow<UserProfile>(extraBufferCapacity = 1)
}
