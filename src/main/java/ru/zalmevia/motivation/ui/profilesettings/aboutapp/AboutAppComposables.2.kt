package ru.zalmevia.motivation.ui.profilesettings.aboutapp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.statusBarsPadding

/**
 * Status bar padding reads Accompanist window insets, which stay zero unless an enclosing
 * ProvideWindowInsets supplies them.
 */
internal val aboutAppContent: @Composable () -> Unit = {
    // Navigation callbacks are no-ops in this content.
    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        AboutAppToolbar({})
        Spacer(Modifier.height(16.dp))
        AboutAppCard({})
        Spacer(Modifier.height(32.dp))
        AboutAppPrivacyPolicy()
    }
}
