package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Сетевая сущность ответа от сервиса на запрос получения статистики "Цели | Шаги | Расстояние | В пути"
 *
 * @property [target] Суточная цель (в шагах)
 * @property [targets] Список установленных суточных целей (в шагах)
 * @property [day] Статистика за день
 * @property [week] Статистика за неделю
 * @property [month] Статистика за месяц
 * @property [year] Статистика за год
 */
@JsonClass(generateAdapter = true)
data class PedometerStatisticsResponse(
    @Json(name = "target")
        val target: Int?,
    @Json(name = "targets")
        val targets: List<Int>,
    @Json(name = "daily_steps")
        val day: PedometerStatisticsPeriodResponse,
    @Json(name = "weekly_steps")
        val week: PedometerStatisticsPeriodResponse,
    @Json(name = "monthly_steps")
        val month: PedometerStatisticsPeriodResponse,
    @Json(name = "yearly_steps")
        val year: PedometerStatisticsPeriodResponse
)
