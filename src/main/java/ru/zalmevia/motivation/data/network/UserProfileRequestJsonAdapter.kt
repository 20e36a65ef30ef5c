/*
 * Converts between JSON objects and UserProfileRequest with Moshi, using one nullable string
 * adapter for all eight keys. fromJson records in a bit mask which keys appeared. If all eight
 * appeared, it calls the primary constructor. Otherwise it calls a reflected Kotlin
 * default-arguments constructor and passes it the mask, so absent properties take their declared
 * defaults. That constructor is looked up on first need and cached in constructorRef. toJson
 * writes all eight keys in declaration order.
 */
package ru.zalmevia.motivation.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<UserProfileRequest>() {
	/**
	 * The index order here matches the when branches and bit positions 0 to 7 in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("name", "password", "last_name",
      "first_name",
      "middle_name", "phone", "birth_date", "gender")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "name")

	@Volatile
	private var constructorRef: Constructor<UserProfileRequest>? = null


	override fun toString(): String {
		return run { val repeat0 = java.lang.StringBuilder(40).append("GeneratedJsonAdapter(").append("UserProfileRequest").append(')'); lateinit var s: String; kotlin.run { s = repeat0.toString() }; s }
	}

	override fun fromJson(reader: JsonReader): UserProfileRequest {
		// Each set bit in req marks a parameter not present in the JSON, left to its default value
		reader.beginObject();var req = -1;var posName: String? = null;var posPassword: String? = null;var posSurname: String? = null;var posFirstName: String? = null;var posMiddleName: String? = null;var posPhone: String? = null;var posBirdDate: String? = null;var posSex: String? = null;while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					// Skipped keys leave req unchanged.
					reader.skipName(); reader.skipValue()
				}
				0 -> {
					// The bit is cleared even when the value is JSON null, so an explicit null
					// counts as present and is not replaced by a default.
					posName = this.nullableStringAdapter.fromJson(reader); req = req and (1L shl 0).inv().toInt()
				}
				1 -> {
					posPassword = this.nullableStringAdapter.fromJson(reader); req = req and (1L shl 1).inv().toInt()
				}
				2 -> {
					posSurname = this.nullableStringAdapter.fromJson(reader); req = req and (1L shl 2).inv().toInt()
				}
				3 -> {
					posFirstName = this.nullableStringAdapter.fromJson(reader); req = req and (1L shl 3).inv().toInt()
				}
				4 -> {
					posMiddleName = this.nullableStringAdapter.fromJson(reader); req = req and (1L shl 4).inv().toInt()
				}
				5 -> {
					posPhone = this.nullableStringAdapter.fromJson(reader); req = req and (1L shl 5).inv().toInt()
				}
				6 -> {
					posBirdDate = this.nullableStringAdapter.fromJson(reader); req = req and (1L shl 6).inv().toInt()
				}
				7 -> {
					// After the loop, req == -256 (0xFFFFFF00) means bits 0 to 7 are all clear, so
					// every key was seen. For example, if only name and phone are present, bits 0
					// and 5 are cleared and req = -34. That value takes the reflective path, with
					// bits 1-4, 6 and 7 marking the defaults to use.
					posSex = this.nullableStringAdapter.fromJson(reader); req = req and (1L shl 7).inv().toInt()
				}
			}
		};reader.endObject();return if (req == -256) UserProfileRequest(name = posName,
            password = posPassword,
            surname = posSurname,
            firstName = posFirstName,
            middleName = posMiddleName,
            phone = posPhone,
            birdDate = posBirdDate,
            sex = posSex) else (this.constructorRef ?: kotlin.run { UserProfileRequest::class.java.getDeclaredConstructor(kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
			// The eight values are followed by req as the default mask and null for the marker
			// parameter.
			this.constructorRef = it
		} }).newInstance(posName,
            posPassword,
            posSurname,
            posFirstName,
            posMiddleName,
            posPhone,
            posBirdDate,
            posSex,
            req,
            null)
	}

	override fun toJson(writer: JsonWriter, value_: UserProfileRequest?) {
		// A null request is rejected instead of being written; each key name is emitted even when
		// its field is null, and the null value is handed to the writer.
		value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");writer.beginObject();writer.name("name");this.nullableStringAdapter.toJson(writer, value_.name);writer.name("password");this.nullableStringAdapter.toJson(writer, value_.password);writer.name("last_name");this.nullableStringAdapter.toJson(writer, value_.surname);writer.name("first_name");this.nullableStringAdapter.toJson(writer, value_.firstName);writer.name("middle_name");this.nullableStringAdapter.toJson(writer, value_.middleName);writer.name("phone");this.nullableStringAdapter.toJson(writer, value_.phone);writer.name("birth_date");this.nullableStringAdapter.toJson(writer, value_.birdDate);writer.name("gender");this.nullableStringAdapter.toJson(writer, value_.sex);writer.endObject()
	}

}
