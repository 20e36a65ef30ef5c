/*
 * Converts CreateTaskRequest to and from a JSON object with snake_case keys, using one Moshi
 * sub-adapter per property type. fromJson reads keys in any order and records in a bitmask which
 * of the nine properties appeared. When all nine appeared it calls the primary constructor.
 * Otherwise it uses a cached reflective defaults constructor, so absent properties get their
 * Kotlin default values. toJson writes the same nine keys in a fixed order on every call.
 */
package ru.zalmevia.motivation.data.network.tasktemplate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.zalmevia.motivation.data.network.notice.NoticeRequest
import java.lang.reflect.Constructor

class CreateTaskRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateTaskRequest>() {

    /**
     * The index of each name here is what selectName returns, and it fixes both the when branch
     * and the mask bit for that property: "weekly_repetition" at index 7 clears bit 7. Reordering
     * or inserting a name means keeping all three in step, plus the constructor signature and the
     * all-present constant.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "description", "icon", "date_from", "date_until",
            "progress_total", "weekdays", "weekly_repetition", "notice")

    /**
     * One String adapter serves all five string properties, from name through dateUntil.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "progressTotal")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "weekdays")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "weeklyRepetition")

    private val nullableNoticeRequestAdapter: JsonAdapter<NoticeRequest?> =
        moshi.adapter(NoticeRequest::class.java, emptySet(), "notice")

    @Volatile
    private var constructorRef: Constructor<CreateTaskRequest>? = null

    /**
     * Capacity 39 is the exact length: 21 characters of "GeneratedJsonAdapter(", 17 of the class
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CreateTaskRequest").append(')') }

    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    override fun fromJson(reader: JsonReader): CreateTaskRequest {
        reader.beginObject()
        var name: String? = null
        var description: String? = null
        var iconId: String? = null
        var dateFrom: String? = null
        var dateUntil: String? = null
        var progressTotal: Int? = null
        var weekdays: List<Int>? = null
        var weeklyRepetition: Boolean? = null
        var notice: NoticeRequest? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            // A key given twice is read twice and the later value wins, and clearing its bit again
            // changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also counts as present: the bit is cleared, so null
                    // replaces the property's default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    iconId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dateFrom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    dateUntil = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    progressTotal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    weekdays = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    weeklyRepetition = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    notice = nullableNoticeRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed as name and value together so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all nine bits leaves the low nine bits zero, so 0xfffffe00 means every key was
        // present. Example: a body lacking only "notice" keeps bit 8 set, giving 0xffffff00, which
        // takes the defaults path.
        if (mask0 == 0xfffffe00.toInt()) {
            return CreateTaskRequest(
                name = name,
                description = description,
                iconId = iconId,
                dateFrom = dateFrom,
                dateUntil = dateUntil,
                progressTotal = progressTotal,
                weekdays = weekdays,
                weeklyRepetition = weeklyRepetition,
                notice = notice,
            )
        } else {
            // Missing properties: use the synthetic defaults constructor so Kotlin default values apply
            val localConstructor: Constructor<CreateTaskRequest> = this.constructorRef ?:
            CreateTaskRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
                NoticeRequest::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing int is the mask, whose set bits tell the Kotlin defaults constructor
            // which arguments to replace with their declared defaults; the final null fills the
            // marker parameter.
            return localConstructor.newInstance(
                name,
                description,
                iconId,
                dateFrom,
                dateUntil,
                progressTotal,
                weekdays,
                weeklyRepetition,
                notice,
                mask0,
                null,
            )
        }
    }

    /**
     * Every property is handed to its sub-adapter even when null, so whether a null appears as a
     * JSON null or is dropped follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CreateTaskRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.iconId)
        writer.name("date_from")
        nullableStringAdapter.toJson(writer, value_.dateFrom)
        writer.name("date_until")
        nullableStringAdapter.toJson(writer, value_.dateUntil)
        writer.name("progress_total")
        nullableIntAdapter.toJson(writer, value_.progressTotal)
        writer.name("weekdays")
        nullableListOfIntAdapter.toJson(writer, value_.weekdays)
        writer.name("weekly_repetition")
        nullableBooleanAdapter.toJson(writer, value_.weeklyRepetition)
        writer.name("notice")
        nullableNoticeRequestAdapter.toJson(writer, value_.notice)
        writer.endObject()
    }
}
