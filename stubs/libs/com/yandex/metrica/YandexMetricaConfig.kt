// Stand-in for Yandex AppMetrica's configuration, written from the app's calls:
// newConfigBuilder(apiKey) with first-activation, statistics and crash-reporting switches, of
// which it keeps the statistics switch alone.
package com.yandex.metrica

class YandexMetricaConfig private constructor(val statisticsSending: Boolean) {
    class Builder internal constructor() {
        private var statisticsSending = true

        fun handleFirstActivationAsUpdate(value: Boolean) = this
        fun withStatisticsSending(value: Boolean) = apply { statisticsSending = value }
        fun withCrashReporting(value: Boolean) = this
        fun build() = YandexMetricaConfig(statisticsSending)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder()
    }
}
