package ru.zalmevia.motivation

import android.Manifest
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.metrica.YandexMetrica
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.zalmevia.motivation.data.datasource.AuthDataSource
import ru.zalmevia.motivation.ui.AppActivity
import ru.zalmevia.motivation.ui.pedometer.StepCounterService

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val robot = AppRobot()
    /**
     * Read from the running activity, so it is valid only after robot.launch().
     */
    private val authDataSource get() = (robot.activity as AppActivity).authDataSource

    @After
    fun tearDown() = robot.close()

    @Test
    fun appStartActivatesAnalyticsAndResumesStepCountingOnlyWithPermission() {
        assertEquals(BuildConfig.ANALYTICS_ENABLED, YandexMetrica.activatedConfig!!.statisticsSending)
        // Robolectric has already run the application's onCreate, and with no step permission
        // granted it stopped the step counter service.
        assertEquals(StepCounterService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        app.pedometerDataSource.activeStepCounterService = true
        // Runs the start-up logic again, now with the permission granted and the service flagged
        // active, which starts the service.
        app.onCreate()
        assertEquals(StepCounterService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aNewUserLandsOnOnboarding() {
        assertTrue(robot.launch().texts().contains("Ставьте цели"))
    }

    @Test
    fun aRegisteredUserLandsOnHomeAndTheChangedPushIdIsSent() {
        robot.registerUser()
        // Clearing the stored push id makes the check below prove that this launch sent it.
        synchronized(robot.backend.state) { robot.backend.state.users.values.single().pushId = null }
        assertTrue(robot.launch().texts().any { it.startsWith("Сегодня") })
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(token, synchronized(robot.backend.state) { robot.backend.state.users.values.single().pushId })

        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, AppActivity::class.java)
        val second = Robolectric.buildActivity(AppActivity::class.java, intent)
        // A second launcher start that is not the root of its task is expected to be finishing
        // right after onCreate.
        shadowOf(second.get()).setIsTaskRoot(false)
        assertTrue(second.create().get().isFinishing)
    }

    @Test
    fun theFourTabsShowTheirRootScreensAndTheNotificationPermissionIsAsked() {
        robot.registerUser()
        val tabs = robot.launch().activity.findViewById<TabLayout>(R.id.tabLayoutNavigation)!!
        val roots = listOf("Сегодня", "Направления", "Челленджи", "Аня")
        for ((tab, root) in roots.withIndex()) {
            tabs.getTabAt(tab)!!.select()
            // waitFor returns after ten seconds even when nothing matched, so this assertion,
            // labelled with the awaited text, is what fails.
            assertTrue(root, robot.waitFor { it.startsWith(root) }.texts().any { it.startsWith(root) })
        }
        robot.tap("Разрешить")
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(robot.activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun anExpiredSessionIsRefreshedAndARefusedRefreshEndsIt() {
        robot.registerUser()
        val oldAccess = AuthDataSource(app).accessToken
        // Expired tokens make the first request of the launch fail, so a different access token
        // afterwards proves that the refresh happened.
        synchronized(robot.backend.state) { robot.backend.state.expireAccessTokens() }
        robot.launch().idle(2)
        assertNotEquals(oldAccess, authDataSource.accessToken)
        assertTrue(robot.texts().any { it.startsWith("Сегодня") })

        synchronized(robot.backend.state) { robot.backend.state.expireAccessTokens() }
        authDataSource.refreshToken = "refused"
        robot.launch().idle(2)
        assertNull(authDataSource.accessToken)
        assertTrue(robot.texts().contains("Ставьте цели"))
    }

    @Test
    fun onboardingStartRegistersAnAnonymousUserAndLoginOpensTheSignInChooser() {
        robot.launch()
        repeat(4) { robot.tapId(R.id.fabNext) }
        robot.tap("Начать").idle(2)
        assertEquals(1, synchronized(robot.backend.state) { robot.backend.state.users.size })
        robot.waitFor { it == "Направления" }
        assertTrue(robot.texts().contains("Направления"))
        assertNotEquals(null, authDataSource.accessToken)

        robot.launch().idle(2)
        // Without an access token, the next launch treats the user as new and opens onboarding
        // again.
        authDataSource.accessToken = null
        robot.launch().tap("Пропустить").tap("Войти")
        assertTrue(robot.texts().contains("Войти через Google"))
    }
}
