/*
 * Converts Level objects to and from JSON objects with Moshi. fromJson reads keys in any order by
 * matching them against the options table, and keeps each value in a local until the object ends.
 * id, number and status are required and may not be null, while name and short_description may be
 * null. A bit mask records whether animate appeared: if it did, Level's constructor is called
 * directly; otherwise a cached reflective lookup of the defaults constructor lets animate take its
 * declared default. toJson writes all six keys in a fixed order.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class LevelJsonAdapter(moshi: Moshi) : JsonAdapter<Level>() {
    /**
     * Key order sets the index that selectName returns, so branches 0 to 5 in fromJson must follow
     * this order: id is 0 and animate is 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "short_description", "number", "status", "animate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "number")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "animate")

    @Volatile
    private var constructorRef: Constructor<Level>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(Level)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Level {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var shortDescription: String? = null
        var status: Int? = null
        var number: Int? = null
        // Starts as false rather than null because, when animate is absent, this value still fills
        // a primitive boolean slot in the reflective call, where a null would fail; the
        // constructor ignores it because bit 5 of mask is still set.
        var animate: Boolean? = false
        // All bits set marks every parameter as taking its default; only bit 5 (value 32), which
        // belongs to animate, is ever cleared. Example: after animate is read, -1 and not 32 gives
        // -33.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both the name and
                    // its value must be skipped; a nested value is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A later duplicate key overwrites the earlier value; an explicit JSON null
                    // fails at once with the reader's path instead of at the end.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        val exception: JsonDataException = Util.unexpectedNull("id", "id", reader)
                        throw exception
                    }
                }
                1 -> {
                    // A JSON null and an absent key have the same result: the field stays null.
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    number = intAdapter.fromJson(reader)
                    if (number == null) {
                        val exception2: JsonDataException = Util.unexpectedNull("number", "number", reader)
                        throw exception2
                    }
                }
                4 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        val exception3: JsonDataException =
                            Util.unexpectedNull("status", "status", reader)
                        throw exception3
                    }
                }
                5 -> {
                    animate = booleanAdapter.fromJson(reader)
                    if (animate == null) {
                        val exception4: JsonDataException =
                            Util.unexpectedNull("animate", "animate", reader)
                        throw exception4
                    }
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // "animate" was present, so the primary constructor can be used; otherwise its default applies
        if (mask == -33) {
            // Missing required keys are checked in the order id, number, status, so the exception
            // names only the first absent one.
            if (id == null) {
                val exception5: JsonDataException = Util.missingProperty("id", "id", reader)
                throw exception5
            } else if (number == null) {
                val exception6: JsonDataException = Util.missingProperty("number", "number", reader)
                throw exception6
            } else if (status == null) {
                val exception7: JsonDataException = Util.missingProperty("status", "status", reader)
                throw exception7
            } else {
                return Level(
                    id,
                    name,
                    shortDescription,
                    number.toInt(),
                    status.toInt(),
                    animate!!
                )
            }
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                // Looks up Kotlin's synthetic defaults constructor, which takes the six fields
                // plus an Int mask and a marker argument; these types must match Level's
                // parameters exactly or getDeclaredConstructor throws NoSuchMethodException.
                constructor = Level::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // Eight slots: the six field values, then the mask, then the marker, which is passed
            // as null.
            val arrayOfNulls = arrayOfNulls<Any>(8)
            if (id == null) {
                val exception8: JsonDataException = Util.missingProperty("id", "id", reader)
                throw exception8
            } else {
                arrayOfNulls[0] = id
                arrayOfNulls[1] = name
                arrayOfNulls[2] = shortDescription
                if (number == null) {
                    val exception9: JsonDataException = Util.missingProperty("number", "number", reader)
                    throw exception9
                } else {
                    arrayOfNulls[3] = number
                    if (status == null) {
                        val exception10: JsonDataException = Util.missingProperty("status", "status", reader)
                        throw exception10
                    } else {
                        arrayOfNulls[4] = status
                        arrayOfNulls[5] = animate
                        arrayOfNulls[6] = mask
                        arrayOfNulls[7] = null
                        // Example: {"id":"a","number":2,"status":1} leaves mask at -1, so bit 5
                        // stays set and animate gets its default value.
                        return constructor!!.newInstance(*arrayOfNulls)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Level?) {
        // A null Level is rejected; callers that need a null written must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value.id)
            writer.name("name")
            nullableStringAdapter.toJson(writer, value.name)
            writer.name("short_description")
            nullableStringAdapter.toJson(writer, value.shortDescription)
            writer.name("number")
            intAdapter.toJson(writer, value.number)
            writer.name("status")
            // The status key is written from statusValue, which is paired with the fifth
            // constructor argument read from the same key.
            intAdapter.toJson(writer, value.statusValue)
            writer.name("animate")
            booleanAdapter.toJson(writer, value.animate)
            writer.endObject()
        }
    }
}
