/*
 * Reads and writes one statistics period as a JSON object with keys steps_total, title, steps,
 * distance and walking_time, which map to totalCount, title, steps, distance and duration. The
 * constructor asks moshi once for the child adapters, and fromJson and toJson then share them.
 * fromJson gathers the fields into local nullables in any key order and builds the object only
 * after the whole JSON object is consumed. toJson writes the same five keys back in a fixed order.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Класс [JsonAdapter] для преобразования из JSON и в JSON [PedometerStatisticsPeriodResponse]
 */
@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
class PedometerStatisticsPeriodResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PedometerStatisticsPeriodResponse>() {
    
    /**
     * selectName returns the index of a key in this list, so this order fixes the case numbers 0
     * to 4 in fromJson; reordering one without the other would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "steps_total", "title", "steps", "distance", "walking_time"
    )
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "totalCount"
    )
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )
    
    private val listOfPedometerStatisticsStepsResponseAdapter: JsonAdapter<List<PedometerStatisticsStepsResponse>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            PedometerStatisticsStepsResponse::class.java
        ), emptySet(), "steps")
    
    /**
     * One float adapter serves both distance and walking_time.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java, emptySet(), "distance"
    )
    
    /**
     * The capacity 55 is the exact output length: 21 characters of prefix, 33 of the type name and
     * 1 for the closing bracket.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("PedometerStatisticsPeriodResponse").append(')')
        }
    
    override fun fromJson(reader: JsonReader): PedometerStatisticsPeriodResponse {
        // Each field starts as null, so a null left after the loop means its key never appeared.
        var steps: Int? = null
        var title: String? = null
        var stepsList: List<PedometerStatisticsStepsResponse>? = null
        var distance: Float? = null
        var duration: Float? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> run {
                    // An explicit JSON null fails here at once through unexpectedNull, while an
                    // absent key fails only after the loop.
                    steps = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalCount", "steps_total", reader)
                }
                1 -> run {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> run {
                    stepsList = listOfPedometerStatisticsStepsResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("steps", "steps", reader)
                }
                3 -> run {
                    distance = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("distance", "distance", reader)
                }
                4 -> run {
                    duration = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "walking_time", reader)
                }
                -1 -> run {
                    // Keys outside options are consumed together with their values so the loop can
                    // move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        // endObject runs before the presence checks, so missing fields are reported only once the
        // object is fully read.
        reader.endObject()
        
        // Any absent key fails here with missingProperty, which names both the Kotlin property and
        // the JSON key; for example, a body without walking_time fails on duration.
        return PedometerStatisticsPeriodResponse(
            totalCount = steps
                ?: throw Util.missingProperty("totalCount", "steps_total", reader),
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            steps = stepsList
                ?: throw Util.missingProperty("steps", "steps", reader),
            distance = distance
                ?: throw Util.missingProperty("distance", "distance", reader),
            duration = duration
                ?: throw Util.missingProperty("duration", "walking_time", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: PedometerStatisticsPeriodResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // All five keys are written, in the same order as options.
        writer.beginObject()
        
        writer.name("steps_total")
        intAdapter.toJson(writer, value_.totalCount)
        
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        
        writer.name("steps")
        listOfPedometerStatisticsStepsResponseAdapter.toJson(writer, value_.steps)
        
        writer.name("distance")
        floatAdapter.toJson(writer, value_.distance)
        
        writer.name("walking_time")
        floatAdapter.toJson(writer, value_.duration)
        
        writer.endObject()
    }
}
