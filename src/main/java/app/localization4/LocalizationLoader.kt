/*
 * Builds the app's Localization for one locale by fetching strings from the repository and
 * combining them with a Russian string table embedded here as JSON text. load() fetches the server
 * data on the IO dispatcher. When that fetch gives null, it returns the repository's default
 * localization. Otherwise it decodes the embedded table into a section-to-key-to-string map and
 * passes it with the server data to mergeOverrides. The merged map is then encoded back to JSON
 * and decoded into Localization. An exception thrown along the way is printed and answered with
 * the default localization, and the loader keeps no mutable state of its own between calls.
 */
package app.localization4

import app.localization.Locale
import app.localization.Localization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Loads the server localization and merges it over the bundled strings of the [locale].
 * Falls back to the default localization when the server returns nothing or loading fails.
 */
internal class LocalizationLoader(
    private val source: DefaultLocalizationRepository,
    private val locale: Locale,
) {
    /**
     * Each call starts a fresh fetch, so results are never cached here. The result is the value of
     * the try/catch expression below, which ends in one of three ways. A null fetch gives the
     * repository default for the locale. The Russian branch gives the merged, decoded
     * Localization. An exception caught in the try gives the default again. coroutineScope
     * supplies the scope that the async child below needs, and load only returns once that child
     * has finished.
     */
    suspend fun load(): Localization = coroutineScope {
        // The try is used as an expression, so its last value (the when below) or the catch's last
        // value becomes the lambda's result and therefore what load returns.
        try {
            // async on Dispatchers.IO runs the repository fetch on the IO thread pool, and the
            // immediate await suspends load until the value is ready. The fetch and the merge
            // therefore run strictly one after another, never in parallel. The value is used as
            // the override set passed to mergeOverrides further down.
            val serverLocalization = async(Dispatchers.IO) { source.fetchServerLocalization(locale) }.await()

            // A null result means the server supplied nothing. The merge is skipped entirely, so
            // the embedded table is not decoded at all on this path.
            if (serverLocalization == null) {
                // The labelled return@coroutineScope leaves the whole lambda with the default
                // value. A plain return could not be written here, because it would try to return
                // from load itself inside a lambda.
                return@coroutineScope source.defaultLocalization(locale)
            }

            // Because this when is the try block's final value and must yield a Localization, the
            // compiler requires it to be exhaustive over Locale. The RU branch is the only one
            // written.
            when (locale) {
                // The Russian branch never returns the embedded table or the server data alone.
                // Both are always merged through mergeOverrides and then converted into
                // Localization.
                Locale.RU -> {
                    // ignoreUnknownKeys lets the final decode into Localization skip any section
                    // or key that Localization does not declare, instead of failing with a
                    // SerializationException. For example, an extra section arriving from the
                    // merge is dropped silently. A new Json instance is configured on every pass
                    // through this branch and is used for all three encode and decode steps below.
                    val json = Json { ignoreUnknownKeys = true }
                    json.decodeFromString(
                        Localization.serializer(),
                        json.encodeToString(
                            MapSerializer(String.serializer(), MapSerializer(String.serializer(), String.serializer())),
                            source.mergeOverrides(
                                json.decodeFromString(
                                    MapSerializer(String.serializer(), MapSerializer(String.serializer(), String.serializer())),
                                    """
                                    {
                                      "navigation": {
                                        "menu": "Меню",
                                        "contacts": "Контакты",
                                        "profile": "Профиль",
                                        "cart": "Корзина"
                                      },
                                      "dalveTo": {
                                        "title": "Курьер на карте",
                                        "description": "Возможность отслеживать курьера на карте станет доступна после назначения курьера к заказу"
                                      },
                                      "authPrivacy": {
                                        "privacy": "Предоставляя свои персональные данные, вы соглашаетесь с условиями обработки персональных данных",
                                        "privacyLinkPart": "условиями обработки персональных данных"
                                      },
                                      "authTitles": {
                                        "login": "Добро пожаловать",
                                        "smsPhone": "Введите номер телефона",
                                        "registerPhone": "Регистрация",
                                        "resetPasswordPhone": "Восстановление пароля",
                                        "code": "Введите код"
                                      },
                                      "authLogin": {
                                        "title": "Добро пожаловать",
                                        "phoneLabel": "Телефон",
                                        "phonePlaceholder": "(###) ###-##-##",
                                        "passwordLabel": "Пароль",
                                        "passwordPlaceholder": "Пароль",
                                        "newPasswordButton": "Новый пароль",
                                        "registerButton": "Зарегистрироваться",
                                        "loginButton": "Войти"
                                      },
                                      "authPhone": {
                                        "phoneLabel": "Телефон",
                                        "phonePlaceholder": "(###) ###-##-##",
                                        "authVariantsTitle": "Способ получения кода",
                                        "smsVariant": "По СМС",
                                        "telegramVariant": "Telegram",
                                        "callVariant": "По звонку"
                                      },
                                      "authCode": {
                                        "descriptionSms": "Мы отправили код в SMS на номер",
                                        "descriptionCall": "Звонок поступит на номер",
                                        "descriptionTelegram": "Введите код из Telegram-бота для номера",
                                        "infoMessageSMS": "Введите код из SMS",
                                        "infoMessageTelegram": "Перейдите в Telegram-бот по ссылке в новой вкладке, нажмите /start, предоставьте доступ к своему номеру телефона и введите полученный код",
                                        "infoMessageCall": "Введите последние 4 цифры номера, с которого поступил звонок",
                                        "buttonTelegram": "Вернуться в Telegram",
                                        "buttonResend": "Получить новый код",
                                        "buttonResendTimer": "Получить новый код через %TIME сек.",
                                        "buttonRecall": "Повторить звонок",
                                        "buttonRecallTimer": "Повторить звонок через %TIME сек."
                                      },
                                      "menu": {
                                        "alreadyInCart": "Уже в корзине",
                                        "priceFrom": "от",
                                        "addToCart": "В корзину",
                                        "addToCartRow": "Собрать",
                                        "discountAggregatorTitle": "Успей купить",
                                        "discountAggregatorTimer": "До конца акции",
                                        "discountAggregatorItemQuantity": "Осталось %QUANTITY шт",
                                        "currencySign": "₽",
                                        "pointsSign": "Б",
                                        "weightSign": "гр.",
                                        "addToCartHalf": "Собрать половинки",
                                        "addToCartLunch": "Собрать комбо",
                                        "addToCartQuarter": "Собрать четвертинки",
                                        "soldButtonText": "Распродано",
                                        "cancelBtn": "Нет",
                                        "confirmBtn": "Да",
                                        "discountAggregatorDialogTitle": "Присутствует другой акционный продукт",
                                        "dialogInfo": "В корзине есть акционный товар, заменить?",
                                        "title": "Наше меню"
                                      },
                                      "orderDestination": {
                                        "delivery": "Доставка",
                                        "pickup": "Самовывоз",
                                        "inHall": "В зале",
                                        "deliveryPlaceholder": "Укажите адрес",
                                        "pickupPlaceholder": "Выберите адрес самовывоза",
                                        "inHallPlaceholder": "Выберите ресторан",
                                        "addressSelectTitle": "Ваши адреса",
                                        "newAddressButton": "Новый адрес",
                                        "emptyAddressPlaceholder": "Добавьте адрес доставки",
                                        "deliveryTimeMinutes": "Время доставки заказа ~%TIME мин",
                                        "delete": "Удалить",
                                        "cancel": "Отменить",
                                        "edit": "Редактировать",
                                        "deleteDialogInfo": "После удаления адреса: «%ADDRESS» он больше не будет отображаться в списке адресов доставки",
                                        "deleteAddress": "Удалить адрес?",
                                        "deliveryAddresses": "Адреса доставки",
                                        "emptyAddresses": "Адреса отсутствуют",
                                        "emptyAddressesInfo": "Здесь будет храниться список ваши адресов",
                                        "returnToMenu": "Вернуться в меню",
                                        "apiTypeNotSelected": "Не выбран тип адреса",
                                        "outOfDeliveryArea": "Доставка по данному адресу временно недоступна",
                                        "addressSelectChooseButton": "Сохранить",
                                        "city": "Город: ",
                                        "changeCity": "Редактировать",
                                        "terminalNotFound": "Не найден терминал, обрабатывающий доставку по данному адресу",
                                        "districtNotFound": "Не удалось определить район доставки",
                                        "anotherRestaurantAddressWarning": "Выберите другой город, чтобы заказать на этот адрес",
                                        "firstStepTerminalSelectMessage": "Для отображения актуального меню требуется выбрать адрес доставки или точку самовывоза",
                                        "emptyOrderTypes":"Выбранная точка сейчас недоступна",
                                        "orderPreparationTime": "Время приготовления заказа ~%TIME мин",
                                        "emptySelectedAddressInfo": "Выберите адрес доставки"
                                      },
                                      "restaurantSelect": {
                                        "selectRestaurant": "Ваш город",
                                        "errorMessage": "Не удалось загрузить список ресторанов",
                                        "retryButton": "Повторить",
                                        "save": "Сохранить",
                                        "back": "Назад",
                                        "searchPlaceholder": "Ваш город",
                                        "cancelSearchButton": "Отмена",
                                        "cityLabel": "Город",
                                        "changeButton": "Изменить",
                                        "emptySearch": "Ничего не найдено. Измените запрос"
                                      },
                                      "auth": {
                                        "enterThePhone": "Введите Ваш телефон",
                                        "alreadyHaveAccount": "Уже есть аккаунт?",
                                        "enter": "Войти",
                                        "resendNewCode": "Получить новый код",
                                        "goNext": "Продолжить",
                                        "agreement": "Нажимая продолжить, Вы принимаете условия пользовательского соглашения и обработки персональных данных",
                                        "enterTheCode": "Введите Ваш код",
                                        "weSentSmsToNumber": "мы отправили смс на номер \n %PHONE_NUMBER",
                                        "resendCodeButton": "Отправить код повторно",
                                        "resendCodeTimer": "Отправить код повторно через %TIMER",
                                        "wrongSmsCode": "Введен неверный код"
                                      },
                                      "addressForm": {
                                        "formTitle": "Адрес доставки",
                                        "street": "Улица",
                                        "house": "Дом",
                                        "corpus": "Стр./Корп.",
                                        "apartment": "Квартира",
                                        "office": "Офис/каб.",
                                        "doorway": "Подъезд",
                                        "floor": "Этаж",
                                        "intercom": "Домофон",
                                        "comment": "Комментарий",
                                        "commentPlaceholder": "Вход с торца здания",
                                        "saveButton": "Сохранить",
                                        "orderDeliveryTypeHouse": "Частный дом",
                                        "orderDeliveryTypeOrg": "Организация",
                                        "orderDeliveryTypeFlat": "Квартирный дом",
                                        "saveErrorMessage": "Не удалось сохранить адрес",
                                        "saveSuccessMessage": "Адрес успешно сохранен"
                                      },
                                      "orderTime": {
                                        "averageDeliveryTimeWarning": "Извините, но в данный момент мы задерживаемся",
                                        "restaurantClosed": "В данный момент ресторан не работает",
                                        "restaurantTemporaryClosed": "В данный момент ресторан временно не работает",
                                        "fastDelivery": "Как можно скорее",
                                        "deliveryOnTime": "Ко времени",
                                        "asapApproximateWaitingTime": "Время ожидания заказа ~%TIME мин",
                                        "averageDelivery": "Время доставки ",
                                        "averageCooking": "Время приготовления ",
                                        "selectTimePlaceholder": "Укажите время",
                                        "rangeTimeSelectTitle": "Выбор времени",
                                        "chooseTimeButton": "Указать",
                                        "changeTimeButton": "Изменить",
                                        "pickupTimeNotSelectedMessage": "К какому времени приготовить?",
                                        "inHallTimeNotSelectedMessage": "К какому времени приготовить?",
                                        "save": "Сохранить",
                                        "dateLabel": "День",
                                        "timeLabel": "Время",
                                        "hourLabel": "Час",
                                        "minLabel": "Мин",
                                        "today": "сегодня",
                                        "asapOnlyDescription": "Заказ ко времени в данный момент недоступен",
                                        "sharedTimeSelected": "%DATE к %TIME",
                                        "deliveryTimeSelected": "Доставка %DATE к %TIME",
                                        "pickupTimeSelected": "Самовывоз %DATE к %TIME",
                                        "inHallTimeSelected": "В зале %DATE к %TIME",
                                        "deliverySectionTitle": "Время доставки",
                                        "pickupSectionTitle": "Время приготовления",
                                        "time": "от %TIME мин"
                                      },
                                      "deliveryPriceRules": {
                                        "deliveryPriceRules": "Условия доставки",
                                        "minOrderSumForOrder": "Минимальный заказ %PRICE",
                                        "orderSumRuleRange": "При заказе от %FROM до %TO",
                                        "orderSumRule": "При заказе от %FROM",
                                        "needForFreeDelivery": "Необходимо еще %PRICE до бесплатной доставки",
                                        "deliveryPrice": "Доставка %PRICE",
                                        "freeDelivery": "Доставка бесплатно",
                                        "deliveryFreeFrom": "бесплатно от %PRICE",
                                        "free": "бесплатно",
                                        "noMinSumOrderInfo": "Минимальная сумма заказа %PRICE",
                                        "placeholder": "Стоимость доставки"
                                      },
                                      "shortDaysOfWeek": {
                                        "monday": "пн",
                                        "tuesday": "вт",
                                        "wednesday": "ср",
                                        "thursday": "чт",
                                        "friday": "пт",
                                        "saturday": "сб",
                                        "sunday": "вс"
                                      },
                                      "orderTimeMonths": {
                                        "january": "января",
                                        "february": "февраля",
                                        "march": "марта",
                                        "april": "апреля",
                                        "may": "мая",
                                        "june": "июня",
                                        "july": "июля",
                                        "august": "августа",
                                        "september": "сентября",
                                        "october": "октября",
                                        "november": "ноября",
                                        "december": "декабря"
                                      },
                                      "orderSum": {
                                        "productsCountOne": "1 товар",
                                        "productsCountTwo": "%COUNT товара",
                                        "productsCountFive": "%COUNT товаров",
                                        "pointsAccrual": "Начислено баллов",
                                        "pointsWriteOff": "Списано баллов",
                                        "totalToPay": "Итого к оплате",
                                        "delivery": "Доставка",
                                        "priorityDeliveryService": "Приоритетная доставка",
                                        "priorityCooking": "Приоритетное приготовление",
                                        "serviceFee": "Благодарность команде",
                                        "popupTitle": "На втором этапе оформления заказа вы можете отключить чаевые команде"
                                      },
                                      "callback": {
                                        "callback": "Перезвонить",
                                        "notCallBack": "Не перезванивать"
                                      },
                                      "cart": {
                                        "headerTitle": "Корзина",
                                        "productsSectionTitleOne": "%COUNT товар на %PRICE",
                                        "productsSectionTitleTwo": "%COUNT товара на %PRICE",
                                        "productsSectionTitleFive": "%COUNT товаров на %PRICE",
                                        "buttonText": "Продолжить",
                                        "priceLabel": "Итого:",
                                        "promoPlaceholder": "Ввести промокод",
                                        "promoTextString": "Промокод:",
                                        "deliveryPrice": "Доставка %PRICE",
                                        "freeDeliveryInfo": "бесплатно от %PRICE",
                                        "addToFreeDelivery": "еще %PRICE и будет бесплатно",
                                        "emptyCartMessage": "Корзина пока пустая...",
                                        "emptyCartMenuButton": "Перейти в меню",
                                        "modifierString": "%ITEM (%QUANTITY шт)",
                                        "deletedProduct": "Удалено",
                                        "restoreProduct": "Восстановить",
                                        "deleteAllProductAlertTitle": "Очистить корзину?",
                                        "deleteAllProductAlertDescription": "Содержимое корзины будет полностью удалено.",
                                        "deleteAllProductContinueButton": "Очистить",
                                        "deleteAllProductCancelButton": "Отменить",
                                        "soldInfo": "Товар распродан",
                                        "soldButton": "Заменить",
                                        "changeGiftMultipleButton": "Заменить подарок",
                                        "chooseButton": "Выбрать",
                                        "countString": "%QUANTITY шт",
                                        "recommendationsTitle": "Рекомендованные товары",
                                        "chooseGift": "Выбрать подарок",
                                        "additionalProductTitle": "Добавить к заказу:",
                                        "freeCount": "Ещё %QUANTITY бесплатно",
                                        "changePresentButtonLabel": "Изменить",
                                        "buttonDialogTitle": "Внимание!",
                                        "notAllowCourier": "Недоступно для доставки",
                                        "notAllowPickup": "Недоступно для самовывоза",
                                        "notAllowInHall": "Недоступно для заказа в ресторане"
                                      },
                                      "cartAdditionalProducts": {
                                        "title": "Добавить к заказу:",
                                        "chooseButton": "Выбрать",
                                        "hasMoreFree": "Ещё %QUANTITY бесплатно",
                                        "addedFree": "%QUANTITY бесплатно"
                                      },
                                      "cartInfo": {
                                        "accruedPoints": "Начислено баллов",
                                        "totalPayable": "Итого к оплате",
                                        "payOrder": "Оплатить заказ",
                                        "delivery": "Доставка",
                                        "currency": "₽",
                                        "currencyPoints": "Б",
                                        "cartProduct": "товар"
                                      },
                                      "comment": {
                                        "commentPlaceholder": "Разрезать пиццу на 8 кусочков",
                                        "title": "Комментарии"
                                      },
                                      "paymentMethod": {
                                        "paymentMethodTitle": "Способ оплаты",
                                        "courierCard": "Картой курьеру",
                                        "cardOnline": "Картой онлайн",
                                        "cashCourier": "Наличными курьеру",
                                        "sbp": "Система быстрых платежей",
                                        "changeWith": "Нужна будет сдача с",
                                        "selectPaymentMethodPlaceholder": "Выберите способ оплаты",
                                        "paymentMethodInfo": "",
                                        "paymentMethodPhone": ""
                                      },
                                      "orderTerminalErrors": {
                                        "temporarilyUnavailableForDelivery": "Выбранный адрес временно недоступен для доставки",
                                        "temporarilyUnavailableForPickup": "Выбранный адрес временно недоступен для самовывоза",
                                        "temporarilyUnavailable": "Выбранный адрес временно недоступен для заказа"
                                      },
                                      "recipient": {
                                        "nameLabel": "Имя",
                                        "namePlaceholder": "Введите имя",
                                        "phoneLabel": "Телефон",
                                        "phonePlaceholder": "(###) ###-##-##",
                                        "countryCode": "+7",
                                        "title": "Получатель",
                                        "mask": "(###) ###-##-##",
                                        "maskReplacementChar": "#",
                                        "emailLabel": "Email",
                                        "emailPlaceholder": "Введите email"
                                      },
                                      "orderToolbar": {
                                        "title": "Оформление заказа"
                                      },
                                      "search": {
                                        "title": "Поиск по меню",
                                        "searchInMenu": "Введите 3 символа и более",
                                        "errorPlaceholder": "Ничего не найдено",
                                        "ingredientsSearch": "По ингредиентам",
                                        "dismissButton": "Отменить",
                                        "searchButton": "Применить",
                                        "filters": "Фильтры",
                                        "soldLabel": "Распродано"
                                      },
                                      "productMacros": {
                                        "calories": "Ккал",
                                        "proteins": "Белки",
                                        "fats": "Жиры",
                                        "carbs": "Углеводы"
                                      },
                                      "productDefault": {
                                        "addToCartButton": "Добавить за %PRICE",
                                        "removeIngredients": "Убрать ингредиенты",
                                        "addIngredients": "+ Дополнительные ингредиенты",
                                        "addModifierButton": "Добавить",
                                        "addToCart": "Добавить",
                                        "cost": "Стоимость",
                                        "timerLabel": "До конца акции:",
                                        "removableIngredientsLabel": "Убрать ингредиенты",
                                        "inStopListLabel": "Распродано",
                                        "setProductsTitle": "Состав сета:",
                                        "setButtonLabel": "Подробнее",
                                        "allPriceWithoutSetLabel": "Сумма без комбо",
                                        "economyLabel": "Экономия",
                                        "discountAggregatorInfoMessage": "В корзине уже есть акционный товар. При добавлении он будет заменен"
                                      },
                                      "loadingAnimation": {
                                        "loading": "Идет загрузка...",
                                        "error": "Что-то пошло не так...",
                                        "reloadPage": "Пожалуйста, перезагрузите страницу",
                                        "restart": "Перезагрузить"
                                      },
                                      "errorScreen": {
                                        "title": "Что-то пошло не так...",
                                        "message": "Пожалуйста, перезагрузите страницу",
                                        "networkDescription": "Проверьте подключение к сети",
                                        "restartButton": "Перезагрузить",
                                        "goToWebsiteButton": "Перейти на сайт"
                                      },
                                      "maps": {
                                        "outOfDeliveryArea": "Точка вне зоны доставки",
                                        "searchAddress": "Найти адрес",
                                        "saveButton": "Сохранить",
                                        "specifyButton": "Уточнить"
                                      },
                                      "mapsSearch": {
                                        "searchPlaceholder": "Адрес доставки",
                                        "searchHelperText": "Введите улицу и номер дома",
                                        "searchNoResults": "Адрес не найден. Укажите другой адрес"
                                      },
                                      "slotProduct": {
                                        "title": "Соберите пиццу из половинок",
                                        "halfText": "1/2",
                                        "uniteButton": "Объединить за %PRICE",
                                        "addToCartButton": "Добавить в корзину за %PRICE",
                                        "quarterToolbar": "Пицца из четвертинок",
                                        "oneQuarter": "1 четвертинка",
                                        "twoQuarter": "2 четвертинка",
                                        "threeQuarter": "3 четвертинка",
                                        "fourQuarter": "4 четвертинка",
                                        "quarterPrice": "%PRICE",
                                        "combine": "Объединить за %PRICE",
                                        "collect": "Собрать пиццу",
                                        "addToCartQuarter": "Добавить в корзину за %PRICE",
                                        "quarter": "1/4"
                                      },
                                      "productConstructor": {
                                        "addToCartButton": "Добавить в корзину за %PRICE",
                                        "placeholder": "Назовите свою пиццу",
                                        "addIngredientsLabel": "+ Дополнительные ингредиенты"
                                      },
                                      "productModifiers": {
                                        "modifiersGroupOneRequired": "Необходимо выбрать минимум 1 ингредиент",
                                        "modifiersGroupMaxModifiers": "Достигнут допустимый максимум ингредиентов",
                                        "maxModifiersMessage": "",
                                        "maxModifiersInGroupMessage": "Достигнут допустимый максимум ингредиентов в группе",
                                        "maxTotalProductModifiersMessage": ""
                                      },
                                      "comboProduct": {
                                        "addToCartButton": "Добавить в корзину за %PRICE",
                                        "placeholder": "Выберите одно блюдо из предложенного списка"
                                      },
                                      "appMessages": {
                                        "addToCartSuccess": "Продукт добавлен в корзину",
                                        "addToCartError": "Не удалось добавить продукт в корзину",
                                        "addToCartSuccessNamed": "Продукт \"%PRODUCT_NAME\" успешно добавлен в корзину",
                                        "addToCartErrorNamed": "Произошла ошибка при добавлении продукта \"%PRODUCT_NAME\" в корзину",
                                        "changeCountSuccess": "Количество продуктов успешно изменено",
                                        "changeCountError": "Не удолось изменить количество продуктов в корзине"
                                      },
                                      "orderHistoryDetails": {
                                        "order": "Заказ",
                                        "address": "Адрес:",
                                        "status": "Статус:",
                                        "comment": "Комментарии:",
                                        "orderPrice": "Сумма заказа",
                                        "discount": "Скидка",
                                        "pointsToAwarded": "Баллов к начислению",
                                        "pointsToWrittenOff": "Баллов к списанию",
                                        "delivery": "Доставка",
                                        "pickup": "Самовывоз",
                                        "restaurant": "В ресторане",
                                        "total": "Итого",
                                        "rate": "Оценить",
                                        "repeat": "Повторить",
                                        "repeatOrderSuccess": "Заказ успшено повторен"
                                      },
                                      "orderHistory": {
                                        "orderHistory": "История заказов",
                                        "cabinetOrderHistory": "История заказов",
                                        "rate": "Оценить",
                                        "repeat": "Повторить",
                                        "orderOne": "1 заказ",
                                        "orderTwo": "%QUANTITY заказа",
                                        "orderFive": "%QUANTITY заказов",
                                        "emptyHistory": "История пуста",
                                        "emptyInfo": "Здесь будет храниться история ваших заказов \nс возможностью их повторить",
                                        "returnToMenu": "Вернуться в меню"
                                      },
                                      "orderCard": {
                                        "orderWaitingTime": "Время ожидания заказа",
                                        "orderInfo": "Подробная информация о заказе",
                                        "time": "~ %TIME мин"
                                      },
                                      "orderButton": {
                                        "sendOrderButton": "Оформить заказ",
                                        "payOrderButton": "Оплатить заказ",
                                        "priceLabel": "Итого:",
                                        "sendDonate": "Благодарность команде %COST ₽",
                                        "clientStateMessageTitle": "Внимание!",
                                        "clientStateMessageConfirmOrderButton": "Продолжить оформление",
                                        "clientStateMessageBackButton": "Назад",
                                        "info": "Некоторые товары в корзине не доступны к заказу. Проверьте корзину"
                                      },
                                      "orderStatus": {
                                        "undefined": "Статус неизвестен",
                                        "savedLocally": "Сохранен в БД",
                                        "saved": "Сохранен",
                                        "paymentReadyForProcessing": "Готов к оплате онлайн",
                                        "paymentProcessing": "Обработка оплаты онлайн",
                                        "paid": "Оплачен",
                                        "readyToSend": "Готов к отправке",
                                        "sending": "Отправляется",
                                        "sent": "Отправлен",
                                        "paymentFailed": "Ошибка оплаты онлайн",
                                        "sendFailed": "Ошибка обработки",
                                        "cancelled": "Отменен",
                                        "arrived": "Поступил",
                                        "accept": "Принят",
                                        "viewed": "Просмотрен",
                                        "edited": "Отредактирован",
                                        "receipt": "Чек пробит",
                                        "cooking": "У повара",
                                        "delivering": "Доставляется",
                                        "ready": "Приготовлен",
                                        "completed": "Выполнен",
                                        "executed": "Исполнен",
                                        "finished": "Готов",
                                        "deletedByUser": "Удален гостем вручную",
                                        "deletedAutomatically": "Удален автоматически",
                                        "double": "Дубликат",
                                        "test": "Тестовый",
                                        "deleted": "Удален",
                                        "notFoundInDB": "Не найден в БД",
                                        "errorSaving": "Ошибка сохранения в БС",
                                        "notEnoughPoints": "Недостаточно баллов",
                                        "delivered": "Доставлен",
                                        "statusChangeMessage": "Статус заказа %ORDER_NUMBER изменен на %STATUS",
                                        "closed": "В данный момент ресторан не работает",
                                        "open": "Ресторан работает",
                                        "busy": "Извините, но в данный момент мы задерживаемся"
                                      },
                                      "lastOrder": {
                                        "detailedOrderButton": "Подробная информация о заказе"
                                      },
                                      "cabinet": {
                                        "title": "Профиль",
                                        "emptyProfileNamePlaceholder": "Личные данные",
                                        "yourData": "Ваши данные",
                                        "logout": "Выйти",
                                        "yourPoints": "Ваши баллы",
                                        "moreDetails": "Подробнее",
                                        "letterPoint": "Б",
                                        "rankTitle": "Кешбэк",
                                        "yourAddresses": "Ваши \nадреса",
                                        "yourAddressesLittle": "Ваши адреса",
                                        "orderHistory": "История \nзаказов",
                                        "favorites": "Избранное",
                                        "topPurchased": "Популярные",
                                        "dishesForPoints": "Блюда за баллы",
                                        "obteRix": "Подарок на ДР",
                                        "favoritesPlaceholder": "Здесь будут Ваши избранные блюда. \nПерейдите в меню и выберите их, нажав \nна иконку",
                                        "toMenu": "В меню",
                                        "notAvailable": "Не доступен",
                                        "version": "Версия %NUMBER"
                                      },
                                      "profile": {
                                        "title": "Ваши данные",
                                        "personalData": "Личные данные",
                                        "notifications": "Уведомления",
                                        "smsSending": "SMS-рассылка",
                                        "emailSending": "E-mail рассылка",
                                        "delete": "Удалить",
                                        "nameTitle": "Имя",
                                        "surnameTitle": "Фамилия",
                                        "phoneTitle": "Телефон",
                                        "emailTitle": "E-mail",
                                        "maleTitle": "Пол",
                                        "birthdayTitle": "Дата рождения",
                                        "phoneMask": "(###) ###-##-##",
                                        "maskNumber": "#",
                                        "placeholder": "Не указано",
                                        "phonePlaceholder": "(###) ###-##-##",
                                        "changePasswordTitle": "Пароль",
                                        "changePasswordPlaceholder": "**************",
                                        "changePasswordButton": "Изменить",
                                        "man": "Мужской",
                                        "woman": "Женский",
                                        "save": "Сохранить",
                                        "changeMainContactButton": "Изменить",
                                        "femaleContactTitle": "Женский",
                                        "maleContactTitle": "Мужской",
                                        "otherContactTitle": "Не указано",
                                        "birthdayMask": "##.##.####"
                                      },
                                      "changeGenderSlot": {
                                        "title": "Выберите ваш пол",
                                        "subtitle": "Данная информация поможет нам подбирать персональные предложения специально для вас",
                                        "man": "Мужской",
                                        "woman": "Женский",
                                        "confirmButtonText": "Выбрать",
                                        "dismissButtonText": "Отменить"
                                      },
                                      "changeMainContact": {
                                        "title": "Изменить номер",
                                        "subtitle": "Введите ваш новый номер телефона",
                                        "phoneFieldLabel": "Телефон",
                                        "codeFieldPlaceholder": "Код из \nSMS",
                                        "codeFieldLabel": "Код",
                                        "infoMessage": "Введите ваш новый номер. На этот номер придет sms с паролем для входа в личный кабинет",
                                        "requestSmsButton": "Получить код",
                                        "changePhoneButton": "Сохранить",
                                        "unknownError": "Не удалось изменить номер телефона",
                                        "maskForAndroid": "### ### ## ##",
                                        "maskNumberForAndroid": "#",
                                        "maskForCode": "######",
                                        "loading": "Выполняется запрос...",
                                        "newRequestSmsButton": "Новый код"
                                      },
                                      "profileEditMessages": {
                                        "nameRequired": "Имя является обязательным полем",
                                        "nameLength": "От 2х до 60 символов",
                                        "nameInvalid": "Неверный формат имени",
                                        "surnameLength": "Не более 60 символов",
                                        "emailRequired": "Email является обязательным полем",
                                        "emailLength": "Максимум 60 символов",
                                        "emailInvalid": "Неверный формат электронной почты",
                                        "genderRequired": "Пол является обязательным полем",
                                        "birthdayRequired": "Дата рождения является обязательным полем",
                                        "birthdayLength": "Неверный формат даты. 2 цифры дня, 2 цифры месяца, 4 цифры года. Пример: 20.01.2000",
                                        "birthdayInvalid": "Некорректная дата",
                                        "birthdayInfo": "День рождения указывается один раз и его нельзя изменить. Будьте внимательны",
                                        "unauthorizedUser": "Пользователь не авторизован",
                                        "profileUpdateSuccess": "Профиль успешно обновлен",
                                        "profileUpdateError": "Произошла ошибка при обновлении профиля",
                                        "unknown": "При редактировании профиля произошла неизвестная ошибка. Сообщите об ошибке оператору"
                                      },
                                      "guest": {
                                        "register": "Авторизуйтесь!",
                                        "registerInfo": "После регистрации Вы получите доступ к следующим приятным бонусам:",
                                        "registerQrInfo": "После авторизации здесь отобразится QR-код. Покажите его в заведении для начисления и списания бонусных баллов!",
                                        "dishesForPoints": "Блюда за баллы",
                                        "birthdayGifts": "Подарки на День Рождения",
                                        "referFriendBonus": "Бонус «Приведи друга»",
                                        "registerButton": "Перейти к авторизации",
                                        "customAuthBenefits": "customAuthBenefits"
                                      },
                                      "passwordChange": {
                                        "title": "Изменить пароль",
                                        "passwordLabel": "Новый пароль",
                                        "confirmPasswordLabel": "Подтвердите новый пароль",
                                        "successButton": "Сохранить",
                                        "cancelButton": "Отменить",
                                        "passwordRules": "Проверьте, что новый пароль содержит одну заглавную букву и одну цифру, а кол-во символов не менее %COUNT"
                                      },
                                      "pointsHistory": {
                                        "emptyHistory": "История пуста",
                                        "emptyInfo": "Здесь будет храниться история начисления \nи списания ваших баллов",
                                        "returnToMenu": "Вернуться в меню",
                                        "title": "История баллов",
                                        "points": "Б",
                                        "abortOrder": "Отмена заказа",
                                        "automaticRefillWallet": "Изменение баланса",
                                        "cancelPayFromWallet": "Отмена оплаты заказа со счёта",
                                        "cancelRefillWalletFromOrder": "Отмена пополнения баланса из заказа",
                                        "closeOrder": "Закрытие заказа",
                                        "couponActivation": "Активация купона",
                                        "discountSum": "Применение скидки",
                                        "payFromWallet": "Оплата заказа со счёта",
                                        "refillWallet": "Изменение баланса",
                                        "refillWalletFromApi": "Пополнение счёта",
                                        "refillWalletFromOrder": "Пополнение счёта из заказа",
                                        "removeGuestCategory": "Прочая операция",
                                        "resetAutomaticRefillWallet": "Сгорание пополнения счёта",
                                        "resetRefillWallet": "Сгорание пополнения счёта",
                                        "setGuestCategory": "Прочая операция",
                                        "welcomeBonus": "Приветственный бонус",
                                        "other": "Неизвестная операция"
                                      },
                                      "ranksDetails": {
                                        "title": "Кэшбек",
                                        "yourDiscount": "Ваша накопительная скидка составляет %RANK. Для получения скидки %NEXTRANK закажите еще на %SUM",
                                        "youCanPayYourFavoriteDishes": "Теперь можно оплачивать любимые блюда бонусными баллами!",
                                        "howToGetBonusPoints": "Как получить бонусные баллы?",
                                        "info": "Войдите в личный кабинет и совершайте заказы. Чем больше заказов Вы совершаете, будучи авторизованными, тем больше баллов Вам возвращается.",
                                        "happyOrders": "Приятных заказов!",
                                        "priceString": "%PRICE ₽",
                                        "maxRankTitle": "Поздравляем, Ваш кешбэк максимален!",
                                        "maxRankInfo": "Ваша накопительная скидка составляет %RANK."
                                      },
                                      "galvenorRanks": {
                                        "title": "Кешбэк",
                                        "currentLevel": "Ваш уровень:",
                                        "amountToObtain": "Для возврата баллами %NEXT_RATE% от суммы заказа закажите еще на %AMOUNT₽ до %DATE",
                                        "amountToRetain": "Для подтверждения уровня необходимо потратить ещё %AMOUNT₽ до %DATE",
                                        "aboutTitle": "Как получить бонусные баллы?",
                                        "aboutMessage": "Войдите в личный кабинет и совершайте заказы. Чем больше заказов Вы совершаете, будучи авторизованными, тем больше баллов Вам возвращается.",
                                        "aboutAdditional": "Приятных заказов!",
                                        "loyaltyLinkText": "",
                                        "loyaltyLink": ""
                                      },
                                      "authErrors": {
                                        "unknown": "Произошла неизвестная ошибка",
                                        "verificationFailed": "Ошибка проверки данных",
                                        "alreadyRegistered": "Пользователь уже зарегистрирован",
                                        "invalidMainContact": "Неверный основной контакт",
                                        "clientWasNotFound": "Клиент не найден",
                                        "noPermission": "Нет доступа для выполнения операции",
                                        "passwordDoesNotMatchPattern": "Пароль не соответствует требованиям",
                                        "passwordsDoesNotMatch": "Пароли не совпадают",
                                        "passwordIsInvalid": "Пароль введен неверно! \nПолучите новый пароль или попробуйте снова",
                                        "captchaWasNotVerified": "Ошибка проверки капчи",
                                        "alreadyLoggedIn": "Вы уже авторизованы",
                                        "captchaNeedRefresh": "Необходимо обновить капчу",
                                        "requiredFieldsWasNotFilledIn": "Не все обязательные поля заполнены",
                                        "captchaV3Failed": "Ошибка проверки капчи V3"
                                      },
                                      "formatter": {
                                        "countryCode": "+7",
                                        "phoneMask": "(###) ###-##-##",
                                        "phoneMaskReplacementChar": "#",
                                        "phoneMaskReplaceNumbers": "9",
                                        "priceFormat": "%PRICE %CURRENCY",
                                        "priceNumberFormat": "XXX XXX",
                                        "weightFormatter": "%WEIGHT %GRAMS"
                                      },
                                      "obteRix": {
                                        "choose": "Выбрать",
                                        "added": "Добавлено",
                                        "giftWillBeAvailable": "Подарок будет доступен с %STARTDATE до %ENDDATE",
                                        "unavailable": "Недоступно",
                                        "profileError": "Профиль не заполнен",
                                        "addBirthdayPresentSlotTitle": "Выберите подарок:",
                                        "freePrice": "Бесплатно",
                                        "defaultButtonLabel": "В корзину",
                                        "addedButtonLabel": "Добавлен",
                                        "cartViewTitle": "Подарок на День Рождения!",
                                        "replaceButton": "Изменить",
                                        "addButton": "Выбрать",
                                        "screenTitle": "Подарки на ДР",
                                        "availableGiftInfo": "Мы подготовили для вас разные варианты подарков на любой вкус!",
                                        "birthdayNotSpecifiedInfo": "Укажите дату рождения в профиле!"
                                      },
                                      "dishesForPoints": {
                                        "notEnoughPoints": "Ещё %POINTS",
                                        "title": "Блюда за баллы",
                                        "yourPoints": "Ваши баллы:",
                                        "whatIsPoints": "Что такое баллы?",
                                        "pointsIsCurrency": "Это валюта, которой можно оплачивать любимые блюда",
                                        "doYouWantToGetMorePoints": "Хотите получить больше баллов?",
                                        "register": "Зарегистрируйтесь в личном кабинете и совершайте заказы с доставкой",
                                        "availableDishes": "Доступные блюда",
                                        "allDishes": "Все блюда за баллы"
                                      },
                                      "selectDeleteReason": {
                                        "title": "Назовите причину удаления профиля",
                                        "composition": "Будем рады получить честную обратную связь, чтобы стать лучше",
                                        "incorrectPersonalInformation": "Ошибочно указаны личные данные",
                                        "anotherProfile": "Есть другой профиль/смена номера телефона",
                                        "dissatisfiedWithTheRestaurant": "Недоволен рестораном/приложением",
                                        "other": "Другое",
                                        "cancel": "Отменить",
                                        "delete": "Удалить",
                                        "reasonForProfileDeletion": "Причина удаления профиля"
                                      },
                                      "referralBanner": {
                                        "title": "Приведи друга!",
                                        "subtitle": "Получите больше баллов",
                                        "goToSlotButton": "Подробнее",
                                        "promo": "Промокод:",
                                        "shareButton": "Поделиться"
                                      },
                                      "referralCode": {
                                        "title": "Промокод",
                                        "composition": "Придумайте кодовое слово или фразу, поделитесь ими с друзьями и получите вознаграждение",
                                        "save": "Сохранить",
                                        "promocodeWithThisTextAlreadyExists": "Промо-код с таким же текстом уже существует",
                                        "thisCodeHasAlreadyBeenCreatedByAnotherUser": "Такой код уже был создан другим пользователем",
                                        "userAlreadyHasReferralCode": "У пользователя уже есть реферальный код",
                                        "placeholder": "R-",
                                        "inputLabel": "Промокод"
                                      },
                                      "legalInformation": {
                                        "sectionTitle": "Правовая информация",
                                        "publicOffer": "Публичная оферта",
                                        "paymentConditions": "Условия оплаты",
                                        "privacyPolicy": "Политика обработки персональных данных"
                                      },
                                      "notifications": {
                                        "title": "Уведомления",
                                        "all": "Все",
                                        "common": "Общие",
                                        "personal": "Персональные",
                                        "emptyScreenTitle": "Уведомлений нет",
                                        "emptyScreenDescription": "Здесь будут храниться уведомления с самыми выгодными предложениями",
                                        "emptyScreenBtn": "Назад"
                                      },
                                      "writeOffPoints": {
                                        "title": "Списать баллы",
                                        "subtitle": "Ваши баллы",
                                        "composition": "Доступно к списанию",
                                        "placeholder": "Другое к-во",
                                        "confirmButtonText": "Списать",
                                        "cancelButtonText": "Сбросить",
                                        "maxBoundaryPoints": "Все доступные баллы",
                                        "error": "Некорректное количество баллов"
                                      },
                                      "cartPoints": {
                                        "title": "Ваши баллы:",
                                        "subtitle": "Доступно к списанию %POINTS",
                                        "subtitleDone": "Списано:  ",
                                        "openSlotButton": "Списать",
                                        "changePoints": "Изменить",
                                        "stateNotEnabled": "Списание баллов пока недоступно"
                                      },
                                      "cartPromo": {
                                        "title": "Промокод",
                                        "inputPlaceholder": "Введите промокод",
                                        "buttonText": "Применить",
                                        "cancelButton": "Отменить"
                                      },
                                      "galvoNix": {
                                        "title": "Доступен подарок к заказу",
                                        "infoMessage": "Ещё %PRICE до следующего подарка",
                                        "slotTitle": "Получите подарок",
                                        "slotItemTitle": "Подарок за заказ от %PRICE",
                                        "buttonText": "Выбрать",
                                        "subtitle": "Все подарки доступны",
                                        "addedButtonText": "Изменить"
                                      },
                                      "galvoNixScreen": {
                                        "title": "Подарок за заказ",
                                        "buttonText": "Выбрать",
                                        "selectedButtonText": "Добавлен",
                                        "rangeCategoryTitle": "Подарок за заказ от %PRICE",
                                        "replaceGalvoNixSlotTitle": "Выберите подарок:",
                                        "defaultButtonLabel": "В корзину",
                                        "addedButtonLabel": "Изменить",
                                        "freePrice": "Бесплатно"
                                      },
                                      "deleteProfile": {
                                        "title": "Удалить профиль",
                                        "composition": "Вы уверены, что хотите удалить профиль? Восстановить данные профиля будет невозможно.",
                                        "confirmButtonText": "Удалить",
                                        "cancelButtonText": "Отменить"
                                      },
                                      "stocks": {
                                        "title": "Акции",
                                        "openStocksScreenButton": "Все",
                                        "moreDetailsButton": "Подробнее",
                                        "promocodeLabel": "Промокод",
                                        "promocodeButton": "Применить",
                                        "successApplyPromocode": "Промокод успешно применен",
                                        "copyMessage": "Промокод скопирован",
                                        "promoButtonLabel": "Введите промокод",
                                        "promoAppliedLabel": "Промокод применен"
                                      },
                                      "change": {
                                        "label": "Нужна сдача с",
                                        "placeholder": "0 ₽"
                                      },
                                      "contacts": {
                                        "restaurantsButton": "Рестораны на карте",
                                        "connectTitle": "Связаться с нами",
                                        "connectSubtitle": "Наша служба поддержки поможет с любыми вашими вопросами",
                                        "chatButton": "Написать в чат",
                                        "reservationButton": "Бронь столика",
                                        "dalleMexTitle": "Условия доставки \nи оплаты",
                                        "dalleMexButton": "Подробнее",
                                        "reviewsButton": "Подробнее",
                                        "partnershipTitle": "Условия партнерства",
                                        "reviewsTitle": "Отзывы \nо ресторане",
                                        "restaurantEventsTitle": "События ресторана",
                                        "allButton": "Все",
                                        "socialMediaTitle": "Наши социальные сети",
                                        "socialMediaSubtitle": "Ответим на любые ваши вопросы, поможем с заказом и будем рады услышать пожелания",
                                        "vacanciesTitle": "Вакансии"
                                      },
                                      "reservation": {
                                        "title": "Бронирование столика",
                                        "namePlaceholder": "Имя",
                                        "phonePlaceholder": "Телефон",
                                        "emailPlaceholder": "Email",
                                        "restaurantPlaceholder": "Где бронировать столик",
                                        "datePlaceholder": "Дата",
                                        "timePlaceholder": "Время",
                                        "personCountPlaceholder": "Количество персон",
                                        "lastNameLabel": "Фамилия",
                                        "guestCountLabel": "Количество гостей",
                                        "tableNumberLabel": "Номер столика",
                                        "commentPlaceholder": "Комментарий",
                                        "reservationButton": "Забронировать",
                                        "phoneMask": "(###) ###-##-##",
                                        "maskNumber": "#",
                                        "timeMask": "##:##",
                                        "dayMask": "##.##.####",
                                        "dialogDismissButton": "Ok",
                                        "dialogSuccessTitle": "Успешно!",
                                        "dialogSuccessComposition": "Заявка успешно отправлена",
                                        "dialogErrorTitle": "Упс!",
                                        "dialogErrorComposition": "Произошла ошибка, ваша бронь не отправлена. Попробуйте снова или свяжитесь с нами",
                                        "timeError": "Некорректное время",
                                        "dataError": "Некорректная дата"
                                      },
                                      "partnership": {
                                        "title": "Напишите нам",
                                        "namePlaceholder": "Имя",
                                        "phonePlaceholder": "Телефон",
                                        "emailPlaceholder": "Эл. почта",
                                        "messagePlaceholder": "Ваши предложения",
                                        "sentMessageButton": "Отправить",
                                        "checkboxText": "Предоставляя свои персональные данные, Вы соглашаетесь с ",
                                        "checkboxLink": "политикой обработки персональных данных",
                                        "phoneMask": "+7 (###) ###-##-##",
                                        "maskNumber": "#",
                                        "errorDialogTitle": "Упс!",
                                        "successDialogTitle": "Успешно!",
                                        "successDialogInfo": "Заявка успешно отправлена",
                                        "errorDialogInfo": "Произошла ошибка. Попробуйте связаться с нами снова",
                                        "dismissDialogButton": "Ок"
                                      },
                                      "events": {
                                        "title": "События ресторана",
                                        "buttonText": "Подробнее"
                                      },
                                      "reviews": {
                                        "title": "Отзывы о ресторане",
                                        "bannerTitle": "Помогите нам стать лучше",
                                        "bannerComposition": "Напишите нам свои пожелания \nи предложения по улучшению сервиса",
                                        "button": "Оставить отзыв",
                                        "placeholderTitle": "Отзывов нет",
                                        "placeholderComposition": "Нам важно Ваше мнение! Пожалуйста, поделитесь своими впечатлениями о еде и сервисе",
                                        "organizationReplyTitle": "Ответ ресторана:"
                                      },
                                      "newReview": {
                                        "title": "Новый отзыв",
                                        "ratingLabel": "Вам понравился заказ?",
                                        "personalDataTitle": "Ваши данные",
                                        "namePlaceholder": "Имя",
                                        "phonePlaceholder": "Телефон",
                                        "emailPlaceholder": "Email",
                                        "restaurantPlaceholder": "Город",
                                        "addressPlaceholder": "Адрес",
                                        "yourReviewTitle": "Ваш отзыв",
                                        "themePlaceholder": "Тема",
                                        "headingPlaceholder": "Заголовок",
                                        "reviewTextPlaceholder": "Текст отзыва",
                                        "photoPlaceholder": "Файл в формате avif, gif, bmp, heic, jpeg, png, webp",
                                        "sendButtonText": "Отправить",
                                        "phoneMask": "+7 (###) ###-##-##",
                                        "maskNumber": "#",
                                        "dialogErrorTitle": "Ошибка!",
                                        "dialogErrorComposition": "Для загрузки фото дайте приложению доступ к камере и файловой системе в настройках своего устройства",
                                        "dialogDismissButton": "Ok",
                                        "backButton": "Назад",
                                        "saveButton": "Сохранить",
                                        "changeCitySlotTitle": "Город",
                                        "errorDialogTitle": "Ошибка!",
                                        "successDialogTitle": "Успешно!",
                                        "successDialogInfo": "Отзыв успешно отправлен.",
                                        "errorDialogInfo": "Произошла ошибка, Ваш отзыв не отправлен. Попробуйте снова или свяжитесь с нами.",
                                        "dismissDialogButton": "Ок"
                                      },
                                      "vacancies": {
                                        "title": "Вакансии",
                                        "subtitle": "Наши вакансии",
                                        "moreDetailsButton": "Подробнее",
                                        "onClickReplyButton": "Откликнуться",
                                        "workingHours": "График работы:",
                                        "contacts": "Контакты:",
                                        "placeholder": "Вакансий пока нет",
                                        "scheduleTitle": "График работы:",
                                        "responsibilitiesTitle": "Обязанности:",
                                        "requirementsTitle": "Требования:",
                                        "experienceTitle": "Опыт работы:",
                                        "contactsTitle": "Контакты:",
                                        "buttonLabel": "Откликнуться"
                                      },
                                      "changeProduct": {
                                        "title": "Выберите продукт:",
                                        "addToCardButton": "В корзину",
                                        "soldButtonLabel": "Распродано"
                                      },
                                      "personCount": {
                                        "title": "Приборы к заказу",
                                        "error": "Заказ без приборов"
                                      },
                                      "giftMultiple": {
                                        "title": "Подарок по промокоду",
                                        "subtitle": "Выберите подарок:",
                                        "buttonText": "Добавить подарок",
                                        "addedButtonText": "Подарок добавлен",
                                        "cancelBtn": "Отменить",
                                        "okBtn": "Заменить",
                                        "dialogTitle": "Присутствует другой подарок",
                                        "dialogInfo": "Другой подарок уже в корзине. Хотите его заменить?",
                                        "replaceGiftMultipleSlotTitle": "Выберите подарок:",
                                        "defaultButtonSlotLabel": "Выбрать",
                                        "addedButtonSlotLabel": "Добавлен"
                                      },
                                      "receiveCheckMethod": {
                                        "title": "Способ получения чека",
                                        "emailLabel": "Электронный чек на e-mail",
                                        "phoneLabel": "Электронный чек в SMS",
                                        "paperLabel": "Печатный чек с заказом",
                                        "emailPlaceholder": "Email",
                                        "phonePlaceholder": "Телефон",
                                        "mask": "### ### ## ##",
                                        "maskNumber": "#",
                                        "error": "Это поле необходимо заполнить"
                                      },
                                      "deliveryZone": {
                                        "title": "Условия доставки и оплаты",
                                        "subtitle": "Условия доставки",
                                        "workTime": "Период работы доставки:",
                                        "methodsForReceivingOrder": "Способы получения заказа",
                                        "deliveryMethodTitle": "Доставка",
                                        "deliveryMethodSubtitle": "Время доставки заказа от 20 мин до 1ч 40 мин в зависимости от зоны.",
                                        "pickupMethodTitle": "Самовывоз",
                                        "pickupMethodSubtitle": "Получите свой заказ в ближайшем ресторане в течение 20 мин",
                                        "inHallMethodTitle": "В зале",
                                        "inHallMethodSubtitle": "Экономьте время ожидания, заказывая через приложения прямо в ресторане",
                                        "timeToReceiveOrder": "Время получения заказа",
                                        "fastTitle": "Как можно скорее",
                                        "fastSubtitle": "Заказ будет готов к получению Вами в минимально возможный срок",
                                        "toTimeTitle": "Заказ ко времени",
                                        "toTimeSubtitle": "Можно оформить заказ к удобному для Вас времени доставкой или забрать с собой",
                                        "paymentMethods": "Способы оплаты",
                                        "cashTitle": "Наличными",
                                        "cashSubtitle": "Оплата курьеру при получении заказа. Не забудьте указать сдачу, чтобы расчет с курьером был быстрым",
                                        "cardTitle": "Банковской карточкой",
                                        "cardSubtitle": "Курьер привезет с собой мобильный платежный терминал. Принимаются карты MasterCard, МИР, Maestro, Visa",
                                        "onlineTitle": "Online оплата",
                                        "onlineSubtitle": "Оплатите любым удобным способом: MasterCard, МИР, Maestro, Visa",
                                        "qrTitle": "Оплата по QR коду",
                                        "qrSubtitle": "Оплатите с помощью сканирования QR через приложение Вашего банка"
                                      },
                                      "pickupTerminalSelector": {
                                        "addressSelectChooseButton": "Сохранить",
                                        "pickupSelectTitle": "Наши рестораны",
                                        "terminalsOnMapButton": "На карте",
                                        "city": "Город: ",
                                        "changeCity": "Изменить",
                                        "mapTerminalSlotTitle": "Рестораны",
                                        "mapTerminalSlotButton": "Заберу здесь",
                                        "restaurantScreenTitle": "Наши рестораны",
                                        "addressTitle": "Адрес",
                                        "workTimeTitle": "Время работы",
                                        "temporarilyUnavailable": "Самовывоз временно недоступен"
                                      },
                                      "priorityDelivery": {
                                        "deliveryTitle": "Приоритетная доставка за %COST ₽",
                                        "pickupTitle": "Приоритетное приготовление за %COST ₽",
                                        "slotDeliveryTitle": "Приоритетная доставка",
                                        "slotPickupTitle": "Приоритетное приготовление",
                                        "slotDeliveryComposition": "Мы доставим ваш заказ еще быстрее! Выберите эту опцию и получите свои любимые блюда с максимальной скоростью",
                                        "slotPickupComposition": "Мы приготовим Ваш заказ еще быстрее! Выберите эту опцию и получите свои любимые блюда с максимальной скоростью"
                                      },
                                      "evleRix": {
                                        "guestModalTitle": "Авторизуйтесь!",
                                        "guestModalMessage": "После авторизации здесь отобразится QR-код. Покажите его в заведении для начисления и списания бонусных баллов!",
                                        "guestModalButton": "Перейти к авторизации"
                                      },
                                      "ourRestaurants": {
                                        "screenTitle": "Наши рестораны",
                                        "address": "Адрес",
                                        "workTime": "Время работы",
                                        "onlineTour": "Онлайн тур",
                                        "howToGetThere": "Как добраться",
                                        "enabledTableReservationButton": "Забронировать столик",
                                        "disabledTableReservationButton": "Бронирование недоступно"
                                      },
                                      "qr": {
                                        "activeTime": "Ваш QR-код будет активен ещё:",
                                        "expiredInfo": "Покажите этот QR-код, \nчтобы управлять баллами",
                                        "expiredError": "Этот QR-код более не действителен.Попробуйте сгенерировать новый",
                                        "error": "Упс! Что-то пошло не так.\nПопробуйте ещё раз",
                                        "newQrCodeButton": "Сгенерировать QR-код"
                                      },
                                      "orderCreating": {
                                        "title": "Создаем заказ",
                                        "longOperationMessage": "Секундочку... Ждем ответ от сервера",
                                        "errorTitle": "Что-то пошло не так",
                                        "errorMessage": "Проверьте подключение к сети и повторите попытку"
                                      },
                                      "orderOnlinePayment": {
                                        "title": "Заказ создан",
                                        "message": "Идет обработка online оплаты",
                                        "paymentLinkButton": "Оплатить заказ",
                                        "changeOrderButton": "Изменить данные заказа"
                                      },
                                      "orderOnlinePaymentProcessing": {
                                        "title": "Завершаем оформление заказа",
                                        "longOperationMessage": "Ожидаем ответа от банка",
                                        "error": "Произошла ошибка во время оплаты",
                                        "changeOrderButton": "Изменить данные заказа"
                                      },
                                      "orderCompleteSuccess": {
                                        "goToMenu": "Вернуться в меню",
                                        "trackOrder": "Отследить статус",
                                        "successTitle": "Ваш заказ оформлен",
                                        "successDescription": "Готовность заказа можно отслеживать \n в разделе «история заказов»",
                                        "goToOrderHistoryButton": "«история заказов»"
                                      },
                                      "orderCompleteError": {
                                        "errorTitle": "Что-то пошло не так",
                                        "errorDescription": "Проверьте подключение к сети \n и повторите попытку",
                                        "returnToCheckout": "Вернуться к оформлению",
                                        "repeat": "Повторить"
                                      },
                                      "braviDex": {
                                        "title": "Выгоднее в комбо:",
                                        "buttonLabel": "Выбрать"
                                      },
                                      "vacanciesSlot": {
                                        "title": "Заполните анкету",
                                        "restaurantLabel": "Адрес",
                                        "namePlaceholder": "ФИО",
                                        "vacancyPlaceholder": "Вакансия",
                                        "birthdayPlaceholder": "Дата рождения",
                                        "phonePlaceholder": "Телефон",
                                        "emailPlaceholder": "Email",
                                        "messagePlaceholder": "Сопроводительное письмо",
                                        "fileLabel": "Прикрепить файл",
                                        "buttonLabel": "Сохранить",
                                        "dialogSuccessTitle": "Успешно!",
                                        "dialogSuccessComposition": "Заявка успешно отправлена",
                                        "dialogDismissButton": "Ok",
                                        "dialogErrorTitle": "Упс!",
                                        "dialogErrorComposition": "Произошла ошибка, ваш отклик не отправлен. Попробуйте снова или свяжитесь с нами"
                                      },
                                      "lotteryTickets": {
                                        "title": "Ваши билеты",
                                        "subtitle": "1 билет = 1 шанс на победу в розыгрыше. Получай билет за каждую 1000 рублей в чеке",
                                        "placeholder": "Чтобы принять участие в розыгрыше, просто соверши заказ и за каждую 1000 рублей в чеке получи свой билет. Удачи!"
                                      },
                                      "inHall": {
                                        "singleTablePlaceholder": "Забрать заказ на кассе",
                                        "tableNumber": "Стол № %NUMBER",
                                        "selectTitle": "Выберите стол",
                                        "selectButton": "Выбрать"
                                      },
                                      "webimChat": {
                                        "title": "Чат поддержки ресторана",
                                        "inputTextLabel": "Сообщение",
                                        "departmentSelectMessage": "",
                                        "emptyMessagesPlaceholder": "Задайте интересующий вопрос, и оператор ответит Вам в ближайшее время"
                                      },
                                      "slotInfo": {
                                        "title": "Внимание!",
                                        "info": "Данная позиция доступна только при заказе на самовывоз.",
                                        "button": "Продолжить"
                                      },
                                      "optionsSlot": {
                                        "choseButton": "Выбрать",
                                        "changeButton": "Изменить",
                                        "saveButton": "Сохранить",
                                        "cancelButton": "Отменить"
                                      },
                                      "productOptions": {
                                        "title": "Выберите вариант"
                                      }
                                    }
                                    """.trimIndent(),
                                ),
                                serverLocalization,
                            ),
                        ),
                    )
                }
            }
        } catch (e: Exception) {
            // The exception's string form is printed to standard output and is not rethrown, so
            // callers of load never see it. They only receive the fallback value built on the next
            // line.
            println("server localization exception $e")
            // As the last expression of the catch, this default localization becomes the try
            // expression's value and therefore load's result. A failed decode or merge still
            // leaves the app with a usable localization for the same locale.
            source.defaultLocalization(locale)
        }
    }
}
