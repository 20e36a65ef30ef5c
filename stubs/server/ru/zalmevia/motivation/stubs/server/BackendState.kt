// Stand-in for the app's back end, written from the app's own calls (ApiService.kt, the repositories
// that call it, the DTOs and their Moshi adapters, which give the JSON names). Users, tokens, tasks,
// progress, steps and chat live in memory; content (directions, levels, challenges, texts) comes
// from backend-content.json. Answers are maps that carry every field the app's DTOs read.
package ru.zalmevia.motivation.stubs.server

import java.security.SecureRandom
import java.time.Clock
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.sign

typealias Obj = Map<String, Any?>

internal fun Obj.s(key: String) = this[key] as? String
internal fun Obj.i(key: String) = (this[key] as? Number)?.toInt()
@Suppress("UNCHECKED_CAST")
internal fun Obj.l(key: String) = (this[key] as? List<Obj>).orEmpty()
@Suppress("UNCHECKED_CAST")
internal fun Obj.o(key: String) = this[key] as? Obj

/** Level statuses as the app reads them (LevelStatus). */
private const val PASSED = 0
private const val CURRENT = 1
private const val NOT_PASSED = 2
private const val NOT_STARTED = 3

/** Challenge statuses (ChallengeStatus): COMPLETED 0, STARTED 1, INTERRUPTED 2, NOT_STARTED 3. */
private const val COMPLETED = 0
private const val STARTED = 1
private const val INTERRUPTED = 2

/** Task kinds: each is a list of the day plan, "<kind>_tasks" ("system" = level tasks). */
private val KINDS = listOf("system", "challenge", "custom", "game", "marathon")
private val FORM = listOf("last_name", "first_name", "middle_name", "phone", "birth_date")

class User(val id: Int, var name: String, var gender: String?, val joined: LocalDate) {
    var regId: String? = null
    var provider: String? = null // "email", "google", "facebook"; null for an anonymous user
    var social: String? = null // the Google or Facebook id handed over as auth_token
    var email: String? = null
    var password: String? = null
    var emailCode: String? = null // pending confirmation code of the registration e-mail
    var resetCode: String? = null // pending password recovery code
    var pushId: String? = null
    var type = 0 // 1 after a valid special-access code
    var avatar: String? = null
    var stepTarget: Int? = null
    var chatStep = 0
    var interrupted = false // a challenge was interrupted and the popup is not shown yet
    val form = mutableMapOf<String, String>()
    val steps = mutableMapOf<String, Int>() // "yyyy-MM-dd HH" -> steps in that hour
    val levels = mutableMapOf<String, Int>() // level id -> CURRENT or PASSED
    val challenges = mutableMapOf<String, Run>()
    val chat = mutableListOf<Obj>()
}

class Run(val start: LocalDate, var status: Int)

/** One task of one day; [owner] is the level or challenge it belongs to (null for a custom one). */
class Task(val id: String, val user: Int, val tpl: String, val kind: String, val owner: String?, val date: LocalDate, val total: Int) {
    var done = 0
    var doneAt: String? = null
    val complete get() = done >= total
}

class Notice(val id: String, val user: Int, val template: String) {
    val data = mutableMapOf<String, Any?>("type" to 0, "start" to "10:00", "end" to null, "time_delta" to null, "is_active" to true)
    fun json(): Obj = data + mapOf("id" to id, "time_delta" to (data["time_delta"] as? Number)?.toLong())
}

class Call(val params: List<String>, val query: Map<String, String>, val body: Obj, val raw: ByteArray, val contentType: String, val user: User?) {
    val me: User get() = user ?: throw HttpFail(401, "Учётные данные не были предоставлены или токен недействителен.")
    fun s(key: String) = body.s(key)
}

/** `path` follows /api/v1/, `*` stands for one path segment; a trailing slash is optional. */
class Route(val method: String, path: String, val auth: Boolean = true, val handle: (Call) -> Any?) {
    val regex = Regex("/api/v1/" + path.replace("*", "([^/]+)") + "/?")
}

/** A real WAV file (PCM 16-bit mono, 8 kHz) of a quiet 440 Hz sine lasting [seconds]. */
internal fun tone(seconds: Int): ByteArray {
    val rate = 8000
    val data = java.nio.ByteBuffer.allocate(rate * seconds * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    repeat(rate * seconds) { data.putShort((Math.sin(2 * Math.PI * 440 * it / rate) * 8000).toInt().toShort()) }
    val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + data.capacity()).put("WAVEfmt ".toByteArray())
        .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        .put("data".toByteArray()).putInt(data.capacity())
    return header.array() + data.array()
}

private val DAY = DateTimeFormatter.ofPattern("u-M-d")

private fun fail(code: Int, message: String): Nothing = throw HttpFail(code, message)

class BackendState(private val content: Obj) {
    /** The server's idea of "now"; tests may move it to another day. */
    var clock: Clock = Clock.systemDefaultZone()
    var base = ""
    val users = linkedMapOf<Int, User>()
    val tasks = linkedMapOf<String, Task>()
    /** Every e-mail the server "sent": address to code, newest last. */
    val mails = mutableListOf<Pair<String, String>>()
    /** Uploaded files, and the audio task's recording, a tone that the server makes itself. */
    val media = mutableMapOf("/media/relax.wav" to tone(seconds = 3))
    private val access = mutableMapOf<String, Int>()
    private val refresh = mutableMapOf<String, Int>()
    private val notices = linkedMapOf<String, Notice>()
    private val custom = mutableMapOf<String, Obj>()
    private val random = SecureRandom()
    private var seq = 0

    private val areas = content.l("areas")
    private val challenges = content.l("challenges")
    private val levels = areas.flatMap { it.l("levels") }.associateBy { it.s("id")!! }
    private val levelArea = areas.flatMap { a -> a.l("levels").map { it.s("id")!! to a } }.toMap()
    private val templates = (levels.values + challenges).flatMap { it.l("templates") }.associateBy { it.s("id")!! }
    private val owner = (levels.values + challenges).flatMap { o -> o.l("templates").map { it.s("id")!! to o.s("id")!! } }.toMap()
    private val bot = content.o("chatbot")!!

    fun lastCode(email: String) = mails.lastOrNull { it.first == email.lowercase() }?.second
    fun expireAccessTokens() = access.clear()
    fun userFor(token: String?) = access[token]?.let { users[it] }

    private fun today() = LocalDate.now(clock)
    private fun newId() = "${++seq}"
    private fun newToken() = ByteArray(20).also(random::nextBytes).joinToString("") { "%02x".format(it) }
    // Day and month may come without their leading zero ("2000-1-1"), as the app's date pickers send them.
    private fun date(s: String?) = s?.let { runCatching { LocalDate.parse(it.take(10), DAY) }.getOrNull() ?: fail(400, "Дата должна быть в формате ГГГГ-ММ-ДД") }
    private fun List<Obj>.byId(id: String) = find { it.s("id") == id } ?: fail(404, "Не найдено: $id")
    private fun mine(u: User) = tasks.values.filter { it.user == u.id }

    private fun issue(u: User): Obj {
        val pair = mapOf("access" to newToken(), "refresh" to newToken())
        access[pair["access"]!!] = u.id
        refresh[pair["refresh"]!!] = u.id
        return pair
    }

    private fun mail(address: String, what: String): String {
        val code = "%04d".format(random.nextInt(10_000))
        mails += address to code
        println("[backend] письмо на $address: $what, код $code")
        return code
    }

    private fun password(p: String?) = p?.takeIf { it.length >= 6 } ?: fail(400, "Пароль должен быть не короче 6 символов")
    private fun byEmail(email: String?) = users.values.find { it.email != null && it.email == email?.trim()?.lowercase() }

    // ---- registration and sign-in ----

    private fun signUp(c: Call, provider: String?): Obj {
        c.s("reg_id")?.let { id -> users.values.find { it.regId == id && it.provider == null } }?.let { return issue(it) }
        val name = c.s("name")?.trim().orEmpty().ifEmpty { fail(400, "Укажите имя") }
        val social = if (provider == "google" || provider == "facebook") c.s("auth_token")?.ifBlank { null } ?: fail(400, "Нет токена входа") else null
        if (social != null && users.values.any { it.provider == provider && it.social == social }) fail(400, "Этот аккаунт уже зарегистрирован")
        val email = if (provider == "email") c.s("email")?.trim()?.lowercase()?.takeIf { '@' in it } ?: fail(400, "Введите корректный email") else null
        if (email != null && byEmail(email) != null) fail(400, "Пользователь с таким email уже существует")
        val pass = if (email != null) password(c.s("password")) else null
        // A signed-in anonymous user who registers keeps the progress made so far.
        val u = c.user?.takeIf { it.provider == null && provider != null } ?: User(++seq, name, null, today()).also { users[it.id] = it }
        u.name = name
        u.gender = c.s("gender") ?: u.gender
        u.pushId = c.s("push_id") ?: u.pushId
        u.regId = c.s("reg_id")
        u.provider = provider
        u.social = social
        if (email != null) {
            u.email = email
            u.password = pass
            u.emailCode = mail(email, "подтверждение регистрации")
        }
        return issue(u)
    }

    private fun login(c: Call, provider: String): Obj {
        val u = if (provider == "email") {
            byEmail(c.s("email"))?.takeIf { it.password == c.s("password") } ?: fail(400, "Неверный email или пароль")
        } else {
            users.values.find { it.provider == provider && it.social == c.s("auth_token") } ?: fail(400, "Аккаунт не найден, сначала зарегистрируйтесь")
        }
        u.pushId = c.s("push_id") ?: u.pushId
        return issue(u)
    }

    private fun recoveryUser(c: Call, checkCode: Boolean): User {
        val u = byEmail(c.s("email")) ?: fail(400, "Пользователь с таким email не найден")
        if (checkCode && (u.resetCode == null || u.resetCode != c.s("code"))) fail(400, "Неверный код")
        return u
    }

    // ---- profile ----

    private fun profile(u: User): Obj {
        val birth = u.form["birth_date"]
        return mapOf(
            "name" to u.name, "email" to u.email, "auth_provider" to u.provider,
            "days_count" to ChronoUnit.DAYS.between(u.joined, today()).toInt() + 1,
            "has_active_level" to (CURRENT in u.levels.values),
            "all_levels_complete" to levels.keys.all { u.levels[it] == PASSED },
            "level_completed_count" to u.levels.values.count { it == PASSED },
            "birth_date" to birth, "is_adult" to (birth != null && !LocalDate.parse(birth).plusYears(18).isAfter(today())),
            "is_form_complete" to FORM.filter { it != "middle_name" }.all { !u.form[it].isNullOrBlank() },
            "chat_enabled" to true, "gender" to u.gender, "avatar" to u.avatar,
            "days_active" to activeDays(u).size, "type" to u.type,
        )
    }

    private fun updateProfile(c: Call): Obj {
        val u = c.me
        if (c.contentType.startsWith("multipart/")) {
            val bytes = multipartPart(c.raw, c.contentType, "avatar") ?: fail(400, "Нет файла avatar")
            u.avatar = "/media/avatar-${u.id}-${newId()}.jpg".also { media[it] = bytes }
            return profile(u)
        }
        val birth = date(c.s("birth_date"))
        c.s("password")?.let { u.password = password(it) }
        c.s("name")?.trim()?.takeIf { it.isNotEmpty() }?.let { u.name = it }
        c.s("gender")?.let { u.gender = it }
        FORM.forEach { k -> c.s(k)?.let { u.form[k] = if (k == "birth_date") birth.toString() else it } }
        return profile(u)
    }

    private fun deleteUser(u: User) {
        users.remove(u.id)
        access.values.removeAll { it == u.id }
        refresh.values.removeAll { it == u.id }
        tasks.values.removeAll { it.user == u.id }
        notices.values.removeAll { it.user == u.id }
        custom.values.removeAll { it["user"] == u.id }
    }

    // ---- tasks ----

    private fun template(id: String, u: User): Obj = templates[id] ?: custom[id]?.takeIf { it["user"] == u.id } ?: fail(404, "Шаблон задания не найден")
    private fun task(u: User, id: String) = tasks[id]?.takeIf { it.user == u.id } ?: fail(404, "Задание не найдено")
    private fun percent(list: List<Task>) = if (list.isEmpty()) 0 else list.count { it.complete } * 100 / list.size
    private fun periodTime(d: LocalDate) = d.compareTo(today()).sign + 1 // 0 past, 1 today, 2 future
    private fun activeDays(u: User) = mine(u).filter { it.complete }.map { it.date.toString() }.distinct().sorted()
    private fun days(from: LocalDate, n: Int) = (0 until n).map { from.plusDays(it.toLong()) }

    private fun addTasks(u: User, t: Obj, kind: String, owner: String?, dates: List<LocalDate>) = dates.forEach {
        val task = Task(newId(), u.id, t.s("id")!!, kind, owner, it, t.i("progress_total") ?: 1)
        tasks[task.id] = task
    }

    /** A template with every field that the app's template DTOs read (they skip the rest). */
    private fun tpl(u: User, t: Obj): Obj {
        val id = t.s("id")!!
        val image = t.s("image_preview") ?: t.s("icon") ?: "/media/task.png"
        val series = mine(u).filter { it.tpl == id }
        return t + mapOf(
            "image_preview" to image, "background_image" to (t.s("background_image") ?: "/media/task-background.png"),
            "color_top" to (t.s("color_top") ?: "#6FCF97"), "color_bottom" to (t.s("color_bottom") ?: "#27AE60"),
            "short_description" to t.s("short_description").orEmpty(), "description" to t.s("description").orEmpty(),
            "type" to (t.i("type") ?: 0), "period" to (t.i("period") ?: 1), "stage_name" to t.s("stage_name").orEmpty(),
            "help_text" to (t["help_text"] ?: mapOf("name" to t.s("name"), "description" to t.s("description"), "image" to image, "source" to null)),
            "level" to (owner[id] ?: ""), "created_at" to u.joined.toString(),
            "progress_percent" to percent(series), "is_complete" to (series.isNotEmpty() && series.all { it.complete }),
        )
    }

    private fun taskJson(u: User, t: Task): Obj {
        val tp = template(t.tpl, u)
        return mapOf(
            "id" to t.id, "task_template" to tpl(u, tp), "is_complete" to t.complete, "is_editable" to (t.date == today()),
            "progress_done" to t.done, "progress_total" to t.total, "icon" to (tp.s("icon") ?: tp.s("image_preview")),
            "period_time" to periodTime(t.date),
            "area_color" to (levelArea[t.owner]?.s("color") ?: challenges.find { it.s("id") == t.owner }?.s("bg_color")),
        )
    }

    private fun taskInfo(u: User, t: Task): Obj {
        val tp = tpl(u, template(t.tpl, u))
        val series = mine(u).filter { it.tpl == t.tpl && it.owner == t.owner }.sortedBy { it.date }
        val today = today()
        return taskJson(u, t) + mapOf(
            "help_text" to tp["help_text"], "created_at" to t.date.toString(), "done_at" to t.doneAt.orEmpty(),
            "type" to tp["type"], "parent_task" to null, "period" to series.size,
            "tasks_by_template" to series.mapIndexed { n, s ->
                mapOf(
                    "id" to s.id, "day_number" to n + 1, "done_at" to s.doneAt.orEmpty(), "is_complete" to s.complete,
                    "is_editable" to (s.date == today), "period_time" to periodTime(s.date),
                )
            },
            "days_completed_percent" to percent(series),
            "days_in_row" to series.filter { it.date < today || it.complete }.takeLastWhile { it.complete }.size,
            "days_left" to series.count { !it.complete && it.date >= today },
            "notice" to notices.values.find { it.user == u.id && it.template == t.tpl }?.json(),
            "audio" to tp.s("audio"), "background_image" to tp.s("background_image"),
        )
    }

    /** Sets a task's progress; a task that becomes complete may pass its level or challenge. */
    private fun progress(u: User, t: Task, done: Int): Obj {
        t.done = done.coerceIn(0, t.total)
        var popup: String? = null
        var challengeId: String? = null
        var areaId: String? = null
        var areaCompleted = false
        var firstArea = false
        if (t.complete && t.doneAt == null) {
            t.doneAt = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now(clock).truncatedTo(ChronoUnit.SECONDS))
            popup = "Задание выполнено!"
            val all = mine(u).filter { t.owner != null && it.owner == t.owner }
            val area = levelArea[t.owner]
            val run = u.challenges[t.owner]
            if (area != null && all.all { it.complete }) {
                val before = completedAreas(u)
                u.levels[t.owner!!] = PASSED
                areaId = area.s("id")
                popup = "Уровень «${levels[t.owner]!!.s("name")}» пройден!"
                areaCompleted = area in completedAreas(u)
                firstArea = areaCompleted && before.isEmpty()
            } else if (run != null && run.status == STARTED && all.all { it.complete }) {
                run.status = COMPLETED
                challengeId = t.owner
                popup = "Челлендж пройден!"
            }
        }
        return mapOf(
            "area_id" to areaId, "popup" to popup, "is_area_completed" to areaCompleted,
            "challenge_id" to challengeId, "is_first_completed_area" to firstArea,
        )
    }

    private fun completedAreas(u: User) = areas.filter { a -> a.l("levels").all { u.levels[it.s("id")] == PASSED } }

    private fun complete(u: User, t: Task): Obj {
        if (t.complete) fail(400, "Задание уже выполнено")
        if (t.date != today()) fail(400, "Выполнить можно только задание на сегодня")
        if (template(t.tpl, u)["steps"] == true) fail(400, "Это задание засчитывает шагомер")
        return progress(u, t, t.done + 1)
    }

    private fun dayPlan(u: User, day: LocalDate): Obj {
        val list = mine(u).filter { it.date == day }
        return mapOf("steps" to mapOf("count" to daySteps(u, day.toString()), "target" to u.stepTarget, "targets" to content["step_targets"])) +
            KINDS.associate { kind -> "${kind}_tasks" to list.filter { it.kind == kind }.map { taskJson(u, it) } }
    }

    private fun createTask(c: Call): Obj {
        val u = c.me
        val name = c.s("name")?.trim().orEmpty().ifEmpty { fail(400, "Введите название задания") }
        val from = date(c.s("date_from")) ?: today()
        val weekdays = (c.body["weekdays"] as? List<*>).orEmpty().map { (it as Number).toInt() }
        val until = date(c.s("date_until")) ?: from.plusDays(if (weekdays.isEmpty()) 0 else if (c.body["weekly_repetition"] == true) 27 else 6)
        // Week days are taken as 1 = Monday ... 7 = Sunday; 0 is also read as Sunday.
        val dates = days(from, (ChronoUnit.DAYS.between(from, until).toInt() + 1).coerceIn(0, 366))
            .filter { weekdays.isEmpty() || it.dayOfWeek.value in weekdays || it.dayOfWeek.value % 7 in weekdays }
        if (dates.isEmpty()) fail(400, "В выбранный период нет ни одного дня")
        val total = c.body.i("progress_total")?.coerceAtLeast(1) ?: 1
        val description = c.s("description").orEmpty()
        val t = mapOf(
            "id" to "custom-${newId()}", "user" to u.id, "name" to name, "description" to description, "short_description" to description,
            "type" to if (total > 1) 1 else 0, "period" to dates.size, "progress_total" to total,
            "icon" to c.s("icon")?.let { content.l("icons").byId(it).s("img") },
        )
        custom[t.s("id")!!] = t
        addTasks(u, t, "custom", null, dates)
        c.body.o("notice")?.let { saveNotice(u, it + ("task_template" to t["id"]), null) }
        return tpl(u, t)
    }

    private fun saveNotice(u: User, body: Obj, id: String?): Obj {
        val n = if (id != null) {
            notices[id]?.takeIf { it.user == u.id } ?: fail(404, "Напоминание не найдено")
        } else {
            val tplId = body.s("task_template") ?: fail(400, "Не указан шаблон задания")
            template(tplId, u)
            notices.values.find { it.user == u.id && it.template == tplId } ?: Notice(newId(), u.id, tplId).also { notices[it.id] = it }
        }
        listOf("type", "start", "end", "time_delta", "is_active").forEach { k -> body[k]?.let { n.data[k] = it } }
        return n.json()
    }

    // ---- directions, levels, challenges ----

    private fun levelStatus(u: User, id: String): Int = u.levels[id]
        ?: if (levelArea[id]!!.l("levels").takeWhile { it.s("id") != id }.all { u.levels[it.s("id")] == PASSED }) NOT_STARTED else NOT_PASSED

    private fun level(u: User, lv: Obj) = lv - "templates" + ("status" to levelStatus(u, lv.s("id")!!))

    private fun area(u: User, a: Obj): Obj {
        val list = a.l("levels").map { level(u, it) }
        // A direction is open to everyone unless the content marks it "soon" (is_active false).
        return a - listOf("levels", "mentors") + mapOf(
            "is_active" to (a["is_active"] as? Boolean ?: true), "progress_done" to list.count { it["status"] == PASSED },
            "progress_total" to list.size, "has_mentors" to a.l("mentors").isNotEmpty(), "levels" to list,
            "currentLevelPosition" to list.indexOfFirst { it["status"] == CURRENT }.coerceAtLeast(0),
            "notStartedLevelPosition" to list.indexOfFirst { it["status"] == NOT_STARTED }.coerceAtLeast(0),
        )
    }

    private fun activateLevel(u: User, id: String) {
        val lv = levels[id] ?: fail(404, "Уровень не найден")
        if (levelStatus(u, id) != NOT_STARTED) fail(400, "Этот уровень сейчас нельзя начать")
        u.levels[id] = CURRENT
        lv.l("templates").forEach { addTasks(u, it, "system", id, days(today(), it.i("period") ?: 1)) }
    }

    private fun challenge(u: User, ch: Obj): Obj {
        val run = u.challenges[ch.s("id")]
        val period = ch.i("period") ?: 1
        return ch - "templates" + mapOf(
            "status" to (run?.status ?: NOT_STARTED), "is_active" to true, "period" to period,
            "current_day" to (run?.let { ChronoUnit.DAYS.between(it.start, today()).toInt() + 1 }?.coerceAtMost(period) ?: 0),
            "task_templates" to ch.l("templates").map { tpl(u, it) },
        )
    }

    private fun startChallenge(u: User, id: String) {
        val ch = challenges.byId(id)
        if (u.challenges[id]?.status == STARTED) fail(400, "Челлендж уже идёт")
        tasks.values.removeAll { it.user == u.id && it.owner == id && !it.complete }
        u.challenges[id] = Run(today(), STARTED)
        ch.l("templates").forEach { addTasks(u, it, ch.s("kind") ?: "challenge", id, days(today(), ch.i("period") ?: 1)) }
    }

    /** A started challenge with a task left undone on a past day is interrupted. */
    fun sweep(u: User) = u.challenges.forEach { (id, run) ->
        if (run.status == STARTED && mine(u).any { it.owner == id && !it.complete && it.date < today() }) {
            run.status = INTERRUPTED
            u.interrupted = true
            tasks.values.removeAll { it.user == u.id && it.owner == id && !it.complete }
        }
    }

    // ---- steps ----

    private fun daySteps(u: User, prefix: String) = u.steps.filterKeys { it.startsWith(prefix) }.values.sum()

    private fun saveSteps(c: Call) {
        val u = c.me
        c.body.o("steps")?.forEach { (hour, n) -> u.steps[hour.take(13)] = (n as Number).toInt() }
        c.body.o("tasks")?.forEach { (id, n) ->
            tasks[id]?.takeIf { it.user == u.id && !it.complete && template(it.tpl, u)["steps"] == true }?.let { progress(u, it, (n as Number).toInt()) }
        }
    }

    private fun stepStats(u: User): Obj {
        val d = today()
        fun period(title: String, steps: List<Obj>): Obj {
            val total = steps.sumOf { it.i("count")!! }
            return mapOf("steps_total" to total, "title" to title, "steps" to steps, "distance" to total * 0.75 / 1000, "walking_time" to total / 100.0)
        }
        fun day(x: LocalDate) = mapOf("date" to x.toString(), "time" to null, "count" to daySteps(u, x.toString()))
        return mapOf(
            "target" to u.stepTarget, "targets" to content["step_targets"],
            "daily_steps" to period("Сегодня", (0..23).map { h -> mapOf("date" to "$d", "time" to "%02d:00".format(h), "count" to (u.steps["$d %02d".format(h)] ?: 0)) }),
            "weekly_steps" to period("Последние 7 дней", (6 downTo 0).map { day(d.minusDays(it.toLong())) }),
            "monthly_steps" to period("Последние 30 дней", (29 downTo 0).map { day(d.minusDays(it.toLong())) }),
            "yearly_steps" to period("Последние 12 месяцев", (11 downTo 0).map { m ->
                val first = d.withDayOfMonth(1).minusMonths(m.toLong())
                mapOf("date" to "$first", "time" to null, "count" to daySteps(u, first.toString().take(7)))
            }),
        )
    }

    // ---- chat bot ----

    private fun question(u: User): Obj = bot.l("questions").getOrNull(u.chatStep)
        ?: mapOf("id" to "final", "text" to bot.s("final"), "image" to null, "options" to emptyList<String>(), "type" to 0)

    private fun message(question: Any?, text: String?, image: String?, user: User?): Obj = mapOf(
        "id" to "msg-${newId()}", "question_id" to question, "text" to text, "image" to image,
        "is_bot_message" to (user == null), "user" to user?.id?.toString(),
    )

    private fun ask(u: User): Obj {
        val q = question(u)
        if (u.chat.lastOrNull { it["is_bot_message"] == true }?.get("question_id") != q["id"]) u.chat += message(q["id"], q.s("text"), q.s("image"), null)
        return q
    }

    private fun answer(c: Call) {
        val u = c.me
        val q = question(u)
        val text = c.s("answer_text")?.trim().orEmpty().ifEmpty { fail(400, "Введите ответ") }
        when (q.i("type")) {
            0 -> fail(400, "Диалог уже завершён")
            1 -> if (text !in (q["options"] as List<*>)) fail(400, "Выберите один из вариантов")
            2 -> text.replace(',', '.').toDoubleOrNull() ?: fail(400, "Введите число")
        }
        u.chat += message(q["id"], text, null, u)
        u.chatStep++
    }

    // ---- the app's endpoints ----

    val routes = listOf(
        Route("POST", "user/register", false) { signUp(it, null) },
        Route("POST", "user/register/email", false) { signUp(it, "email") },
        Route("POST", "user/register/google", false) { signUp(it, "google") },
        Route("POST", "user/register/facebook", false) { signUp(it, "facebook") },
        Route("POST", "user/register/email/verify") { c ->
            val u = c.me
            if (u.emailCode == null || u.emailCode != c.s("code")) fail(400, "Неверный код")
            u.emailCode = null
        },
        Route("POST", "user/login/email", false) { login(it, "email") },
        Route("POST", "user/login/google", false) { login(it, "google") },
        Route("POST", "user/login/facebook", false) { login(it, "facebook") },
        Route("POST", "user/token-refresh", false) { c ->
            val id = c.s("refresh")?.let { refresh.remove(it) }
            issue(users[id] ?: fail(401, "Токен обновления недействителен"))
        },
        Route("POST", "user/recovery/email/send", false) { c ->
            recoveryUser(c, false).let { it.resetCode = mail(it.email!!, "восстановление пароля") }
        },
        Route("POST", "user/recovery/email/verify", false) { recoveryUser(it, true).let { } },
        Route("POST", "user/recovery/email/change", false) { c ->
            val u = recoveryUser(c, true)
            u.password = password(c.s("password"))
            u.resetCode = null
            issue(u)
        },
        Route("GET", "user/profile") { profile(it.me) },
        Route("PUT", "user/profile") { updateProfile(it) },
        Route("GET", "user/stat") { c ->
            mapOf(
                "task_completed" to mine(c.me).count { it.complete }.toString(),
                "level_completed" to c.me.levels.values.count { it == PASSED }.toString(),
                "days_count" to activeDays(c.me).size.toString(),
            )
        },
        Route("POST", "user/add_push_id") { c -> c.me.pushId = c.s("push_id") },
        Route("POST", "user/logout") { c ->
            c.me.pushId = null
            access.values.removeAll { it == c.me.id }
            refresh.values.removeAll { it == c.me.id }
        },
        Route("DELETE", "user/delete") { deleteUser(it.me).let { null } },
        Route("POST", "user/check_registration_code") { c ->
            if (c.s("code")?.trim() !in (content["access_codes"] as List<*>)) fail(400, "Неверный код доступа")
            c.me.type = 1
        },
        Route("GET", "user/policy") { mapOf("text" to content["policy"]) },
        Route("GET", "task/daily_plan") { c -> dayPlan(c.me, date(c.query["date"]) ?: fail(400, "Укажите дату")) },
        Route("GET", "task/calendar") { c -> mapOf("start_date" to c.me.joined.toString(), "active_days" to activeDays(c.me)) },
        Route("GET", "task/step_tracker_tasks") { c ->
            mine(c.me).filter { !it.complete && it.date == today() && template(it.tpl, c.me)["steps"] == true }.map {
                mapOf("id" to it.id, "datetime" to DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it.date.atStartOfDay(clock.zone)))
            }
        },
        Route("GET", "task/*/info") { c -> taskInfo(c.me, task(c.me, c.params[0])) },
        Route("GET", "task/*/complete") { c -> complete(c.me, task(c.me, c.params[0])) },
        Route("POST", "task_template") { createTask(it) },
        Route("GET", "task_template/icons") { content.l("icons") },
        Route("GET", "task_template/*") { c -> tpl(c.me, template(c.params[0], c.me)) },
        Route("POST", "notice") { c -> saveNotice(c.me, c.body, null) },
        Route("PATCH", "notice/*") { c -> saveNotice(c.me, c.body, c.params[0]) },
        Route("GET", "area") { c -> areas.map { area(c.me, it) } },
        Route("GET", "area/progress") { c ->
            areas.mapNotNull { a ->
                a.l("levels").find { c.me.levels[it.s("id")] == CURRENT }?.let { lv ->
                    mapOf(
                        "main_ban_image" to a.s("image_preview"), "main_ban_title" to "${a.s("name")}: ${lv.s("name")}",
                        "main_ban_bg_color" to a.s("color"), "progress_left" to mine(c.me).count { it.owner == lv.s("id") && !it.complete },
                    )
                }
            }
        },
        Route("GET", "area/*/map") { c -> area(c.me, areas.byId(c.params[0])) },
        Route("GET", "area/*/mentors") { c -> areas.byId(c.params[0]).l("mentors") },
        Route("GET", "level/*/progress") { c ->
            val lv = levels[c.params[0]] ?: fail(404, "Уровень не найден")
            level(c.me, lv) + ("task_templates" to lv.l("templates").map { tpl(c.me, it) })
        },
        Route("GET", "level/*/activate") { c -> activateLevel(c.me, c.params[0]) },
        Route("GET", "challenge") { c ->
            listOf("challenge", "game", "marathon").associateWith { kind ->
                challenges.filter { it.s("kind") == kind }.map { challenge(c.me, it) - "task_templates" }
            }
        },
        Route("GET", "challenge/interrupt_check") { c -> mapOf("show_popup" to c.me.interrupted).also { c.me.interrupted = false } },
        Route("GET", "challenge/*") { c -> challenge(c.me, challenges.byId(c.params[0])) },
        Route("GET", "challenge/*/activate") { c -> startChallenge(c.me, c.params[0]) },
        Route("GET", "advice/*/info") { c -> content.l("advice").byId(c.params[0]) },
        Route("GET", "banners") { content.l("banners") },
        Route("GET", "commerce_banners") { content.l("commerce_banners") },
        Route("GET", "promocode") { content.l("promocodes") },
        Route("GET", "promocode/conditions") { mapOf("text" to content["promocode_terms"]) },
        Route("GET", "promocode/*/type") { c -> content.l("promocodes").byId(c.params[0]) },
        Route("GET", "test/*/test_question_answer") { c -> content.l("tests").byId(c.params[0]) },
        Route("GET", "steps") { stepStats(it.me) },
        Route("POST", "steps/save") { saveSteps(it) },
        Route("POST", "steps/update_target") { c -> c.me.stepTarget = c.body.i("target")?.takeIf { it > 0 } ?: fail(400, "Укажите цель") },
        Route("GET", "steps/delete_target") { c -> c.me.stepTarget = null },
        Route("GET", "chatbot/history") { c -> mapOf("bot" to bot["bot"], "messages" to c.me.chat) },
        Route("GET", "chatbot/question") { ask(it.me) },
        Route("POST", "chatbot/answer") { answer(it) },
    )
}
