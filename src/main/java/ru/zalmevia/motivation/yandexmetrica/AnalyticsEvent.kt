package ru.zalmevia.motivation.yandexmetrica

/**
 * YandexAnalyticsHelper sends only value as the event name, never the constant name. Constants can
 * be renamed freely, but editing a value string starts a separate event in reports. Values must
 * stay unique, or two events become indistinguishable once reported.
 */
enum class AnalyticsEvent(val value: String) {
    START_LEVEL("начал_уровень"),
    TASK_DONE_OPEN("открытие_завершенной_задачи"),
    TASK_DONE_CLOSE("нажатие_завершения_задачи"),
    SESSION_START("старт_сессии"),
    LEVEL_AVAILABLE("нажатие_на_доступный_уровень"),
    TASK_OPEN_HOME("открытие_задачи_на_главной"),
    TAPBAR_HOME("таббар_главная"),
    TAPBAR_MAP("таббар_направления"),
    TAPBAR_ACCOUNT("таббар_профиль"),
    TAPBAR_CHALLENGE("таббар_челлендж"),
    REGISTRATION_LOGIN("регистрация_почта"),
    REGISTRATION_GOOGLE("регистрация_гугл"),
    REGISTRATION_CODE("регистрация_ввод_кода"),
    LOG_IN_EMAIL("вход_почта"),
    LOG_IN_GOOGLE("вход_гугл"),
    FORGOT_PASSWORD("забыл_пароль"),
    CODE_EMAIL("забыл_пароль_ввод_почты"),
    NEW_PASSWORD("новый_пароль_введен"),
    CHALLENGE_TASK_SWIPE("челлендж_скролл_задач"),
    CHALLENGE_TASK_DETAIL("челлендж_описание_задачи"),
    CHALLENGE_TASK_DETAIL_SCROLL("челлендж_скролл_описания_задачи"),
    CHALLENGE_START("челлендж_начал"),
    CHALLENGE_AVAILABLE("нажатие_на_доступный_челлендж"),
    CHALLENGE_TASK_OPEN_HOME("челлендж_открытие_задачи_главная"),
    CHALLENGE_UNAVAILABLE("нажатие_на_недоступный_челлендж"),
    ACCOUNT_BONUSES("профиль_нажатие_бонусы"),
    BONUSES_SEND_FORM("бонусы_отправка_формы"),
    BONUSES_VIEW_DETAILS("бонусы_нажатие_условия"),
    BONUSES_COPY_CODE("бонусы_копировать_код"),
    BONUSES_VISIT_SITE("бонусы_нажатие_сайт"),
    DIRECTION_AVAILABLE("нажатие_на_доступное_направление"),
    DIRECTION_UNAVAILABLE("нажатие_на_недотупное_направление"),
    ACCOUNT_SETTINGS("нажатие_настройки_профиля"),
    ACCOUNT_CONTACT_US("нажатие_написать_нам_профиль"),
    ACCOUNT_RATE("нажатие_оцените_приложение_профиль"),
    ACCOUNT_INVITE("нажатие_поделиться_профиль"),
    ACCOUNT_RULES("нажатие_пользовательское_соглашение"),
    MENTOR_VIEW("просмотр_ментора"),
    MENTOR_INFO("нажатие_ссылок_ментора"),
    REGISTRATION_POPUP("показ_попапа_с_регистрацией"),
    REGISTRATION_POPUP_CLICK("попап_зарегаться"),
    SETTINGS_PERSONAL_DATA("нажатие_личные_данные"),
    PERSONAL_DATA_SAVE("нажатие_сохранить_личные_данные"),
    PERSONAL_DATA_BACK("нажатие_назад_личные_данные"),
    BANNER_ONBOARDING("нажатие_баннер_онбординг"),
    BANNER_TEST("нажатие_баннер_тест"),
    BANNER_ADVICE("нажатие_баннер_совет"),
    BANNER_ANALYZES("нажатие_баннер_анализы"),
    BANNER_DOCTOR("нажатие_баннер_доктор"),
    /**
     * ONBOARDING_1 to ONBOARDING_4 carry their screen number in the value, while ONBOARDING_LAST
     * has its own value, so another numbered screen needs a new constant.
     */
    ONBOARDING_1("онбординг_1"),
    ONBOARDING_2("онбординг_2"),
    ONBOARDING_3("онбординг_3"),
    ONBOARDING_4("онбординг_4"),
    ONBOARDING_LAST("онбординг_финал"),
    ONBOARDING_LOGIN("онбординг_тап_войти"),
    ONBOARDING_SKIP("онбординг_тап_продолжить"),
}
