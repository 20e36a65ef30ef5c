package ru.zalmevia.motivation.data.model.pedometer

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Модель данных, используемая для отображения статистики шагомера за один период
 */
data class PedometerStatisticsPeriod(
    val totalCount: String,
    val period: String,
    val chartEntries: List<BarEntry>,
    val valueFormatter: ValueFormatter,
    val distance: String,
    val duration: String
)
