/*
 * Reads and writes the whole pedometer statistics response: an optional daily target, the list of
 * set targets, and four period blocks under daily_steps, weekly_steps, monthly_steps and
 * yearly_steps. The period blocks are delegated to one adapter that moshi supplies for the period
 * type. fromJson collects every field into locals and checks presence only after the object ends.
 * target is the only field that may be null or absent, and toJson writes all six keys in a fixed
 * order.
 */
package ru.zalmevia.motivation.data.network.pedometer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Класс [JsonAdapter] для преобразования из JSON и в JSON [PedometerStatisticsResponse]
 */
@OptIn(ExperimentalStdlibApi::class)
class PedometerStatisticsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PedometerStatisticsResponse>() {
    
    /**
     * Positions in this list are the case numbers 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "target", "targets", "daily_steps", "weekly_steps", "monthly_steps", "yearly_steps"
    )
    
    /**
     * The boxed Integer type gives an adapter that can read and write null, which target needs.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "target"
    )
    
    /**
     * The element type is boxed Integer because a generic List cannot hold primitive int.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
        List::class.java,
        Int::class.javaObjectType
    ), emptySet(), "targets")
    
    /**
     * One adapter is reused for day, week, month and year because all four share the same type.
     */
    private val pedometerStatisticsPeriodResponseAdapter: JsonAdapter<PedometerStatisticsPeriodResponse> =
        moshi.adapter(PedometerStatisticsPeriodResponse::class.java, emptySet(), "day")
    
    /**
     * 49 is 21 prefix characters plus 27 for the type name plus the closing bracket.
     */
    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("PedometerStatisticsResponse").append(')')
        }
    
    override fun fromJson(reader: JsonReader): PedometerStatisticsResponse {
        var target: Int? = null
        var targets: List<Int>? = null
        var day: PedometerStatisticsPeriodResponse? = null
        var week: PedometerStatisticsPeriodResponse? = null
        var month: PedometerStatisticsPeriodResponse? = null
        var year: PedometerStatisticsPeriodResponse? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> run {
                    // Unlike the other cases, there is no null check: a JSON null leaves target
                    // null, and a later duplicate key overwrites an earlier value, null included.
                    target = nullableIntAdapter.fromJson(reader)
                }
                1 -> run {
                    // An empty array is accepted; only null or a missing key fails.
                    targets = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "targets", "targets", reader
                    )
                }
                2 -> run {
                    day = pedometerStatisticsPeriodResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("day", "daily_steps", reader)
                }
                3 -> run {
                    week = pedometerStatisticsPeriodResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("week", "weekly_steps", reader)
                }
                4 -> run {
                    month = pedometerStatisticsPeriodResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("month", "monthly_steps", reader)
                }
                5 -> run {
                    year = pedometerStatisticsPeriodResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("year", "yearly_steps", reader)
                }
                -1 -> run {
                    // Unknown keys, such as any extra top-level data, are skipped along with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // target is passed without a missingProperty check, so a response without the target key
        // still builds with target null; every other absent key throws.
        return PedometerStatisticsResponse(
            target = target,
            targets = targets ?: throw Util.missingProperty("targets", "targets", reader),
            day = day ?: throw Util.missingProperty("day", "daily_steps", reader),
            week = week ?: throw Util.missingProperty("week", "weekly_steps", reader),
            month = month ?: throw Util.missingProperty("month", "monthly_steps", reader),
            year = year ?: throw Util.missingProperty("year", "yearly_steps", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: PedometerStatisticsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        
        // The key is written even for a null target; what reaches the output then depends on
        // nullableIntAdapter and the writer's null settings.
        writer.name("target")
        nullableIntAdapter.toJson(writer, value_.target)
        
        writer.name("targets")
        listOfIntAdapter.toJson(writer, value_.targets)
        
        writer.name("daily_steps")
        pedometerStatisticsPeriodResponseAdapter.toJson(writer, value_.day)
        
        writer.name("weekly_steps")
        pedometerStatisticsPeriodResponseAdapter.toJson(writer, value_.week)
        
        writer.name("monthly_steps")
        pedometerStatisticsPeriodResponseAdapter.toJson(writer, value_.month)
        
        writer.name("yearly_steps")
        pedometerStatisticsPeriodResponseAdapter.toJson(writer, value_.year)
        
        writer.endObject()
    }
}
