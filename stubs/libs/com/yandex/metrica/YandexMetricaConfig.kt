// Stand-in for Yandex AppMetrica's configuration, written from the app's calls:
// newConfigBuilder(apiKey) with first-activation, statistics and crash-reporting switches.
package com.yandex.metrica

class YandexMetricaConfig private constructor(
    val apiKey: String,
    val firstActivationAsUpdate: Boolean,
    val statisticsSending: Boolean,
    val crashReporting: Boolean
) {
    class Builder internal constructor(private val apiKey: String) {
        private var firstActivationAsUpdate = false
        private var statisticsSending = true
        private var crashReporting = true

        fun handleFirstActivationAsUpdate(value: Boolean) = apply { firstActivationAsUpdate = value }
        fun withStatisticsSending(value: Boolean) = apply { statisticsSending = value }
        fun withCrashReporting(value: Boolean) = apply { crashReporting = value }
        fun build() = YandexMetricaConfig(apiKey, firstActivationAsUpdate, statisticsSending, crashReporting)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
