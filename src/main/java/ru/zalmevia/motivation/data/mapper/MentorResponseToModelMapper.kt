/*
 * Maps an optional mentor response to Mentor. A null response yields a default Mentor; otherwise
 * names and list fields are flattened into display strings.
 */
package ru.zalmevia.motivation.data.mapper

import android.graphics.Color
import ru.zalmevia.motivation.data.model.Mentor
import ru.zalmevia.motivation.data.network.MentorResponse
import javax.inject.Inject

class MentorResponseToModelMapper @Inject constructor() : (MentorResponse?) -> Mentor {

    override fun invoke(response: MentorResponse?): Mentor {
        if (response == null) return Mentor()
        // The name always contains the joining space, so firstName "Anna" with no middle name
        // gives "Anna ". Null education or career lists stay null; other lists join their entries
        // with a blank line.
        return Mentor(
            lastName = response.lastName,
            name = (response.firstName ?: "") + " " + (response.middleName ?: ""),
            specialization = response.specializations,
            education = response.education?.joinToString(separator = "\n\n"),
            career = response.career?.joinToString(separator = "\n\n"),
            image = response.image,
            backgroundColor = Color.parseColor(response.backgroundColor),
            website = response.website,
            instagram = response.instagram
        )
    }
}
