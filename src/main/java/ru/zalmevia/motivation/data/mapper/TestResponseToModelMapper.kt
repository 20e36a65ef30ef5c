/*
 * Converts a network TestResponse into the Test model, replacing each missing string with an empty
 * one and building nested questions and answers through the two private helpers. The test's
 * bgColor string is parsed into a color int and passed down, so every Answer carries the test's
 * background color.
 */
package ru.zalmevia.motivation.data.mapper

import android.graphics.Color
import javax.inject.Inject
import ru.zalmevia.motivation.data.model.tests.Answer
import ru.zalmevia.motivation.data.model.tests.Question
import ru.zalmevia.motivation.data.model.tests.Test
import ru.zalmevia.motivation.data.network.tests.QuestionAnswer
import ru.zalmevia.motivation.data.network.tests.TestQuestion
import ru.zalmevia.motivation.data.network.tests.TestResponse

class TestResponseToModelMapper @Inject constructor(

) : (TestResponse) -> Test {

    override fun invoke(response: TestResponse): Test {

        return Test(
            bannerImage = response.bannerImage.orEmpty(),
            bgColor = Color.parseColor(response.bgColor),
            createdAt = response.createdAt.orEmpty(),
            description = response.description.orEmpty(),
            descriptionEn = response.descriptionEn.orEmpty(),
            descriptionRu = response.descriptionRu.orEmpty(),
            endImage = response.endImage.orEmpty(),
            id = response.id.orEmpty(),
            isActive = response.isActive == true,

            name = response.name.orEmpty(),
            nameEn = response.nameEn.orEmpty(),
            nameRu = response.nameRu.orEmpty(),

            startImage = response.startImage.orEmpty(),
            testQuestion = response.testQuestion?.map { testQuestionToQuestion(it, Color.parseColor(response.bgColor)) }.orEmpty()
        )
    }

    private fun testQuestionToQuestion(question: TestQuestion, bgColor: Int): Question {
        return Question(
            createdAt = question.createdAt.orEmpty(),
            id = question.id.orEmpty(),
            name = question.name.orEmpty(),
            number = question.number ?: 0,
            questionAnswer = question.questionAnswer?.map { questionAnswerToAnswer(it, bgColor) }.orEmpty().toMutableList(),
            subtitle = question.subtitle.orEmpty(),
            test = question.test.orEmpty()
        )
    }

    private fun questionAnswerToAnswer(answer: QuestionAnswer, bgColor: Int): Answer {
        return Answer(
            createdAt = answer.createdAt.orEmpty(),
            id = answer.id.orEmpty(),
            name = answer.name.orEmpty(),
            question = answer.question.orEmpty(),
            bgColor = bgColor
        )
    }
}
