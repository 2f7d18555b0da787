// Stand-in for the restaurant's JSON API server (see StubServer): login by SMS code or password, profile, points.
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object AccountRoutes : Routes {
    override fun install(server: StubServer) = with(server) {
        // The code goes to the server's log instead of a phone.
        route("api/json/user/sendCode") { c -> c.need("phone"); json("CodeLength" to c.state.sendSms(c.state.normalizePhone(c["phone"]!!)).length) }
        route("api/json/user/login") { c ->
            c.need("phone", "code")
            val phone = c.state.normalizePhone(c["phone"]!!)
            c.state.checkSms(phone, c["code"])
            login(c, c.state.users.getOrPut(phone) { User(c.state.nextId("user"), phone, null, c.state.data.settings.num("WelcomePoints")) })
        }
        route("api/json/user/loginByPassword") { c ->
            c.need("phone", "password")
            val user = c.state.users[c.state.normalizePhone(c["phone"]!!)]
            if (user?.password == null || user.password != c["password"]) throw ApiError(3, "Неверный телефон или пароль")
            login(c, user)
        }
        // A device (re)registers with its push token; the last registration per device id is kept.
        route("api/json/registerDevice") { c ->
            c.need("pushToken")
            c.state.devices[c["deviceId"].orEmpty()] = json(*c.params.map { it.key to it.value.first() }.toTypedArray())
            true
        }
        route("api/json/user/logout") { c -> c.session.user = null; c.session.pointsToWriteOff = 0.0; true }
        // The profile is gone with its reason kept among what the server received; the session logs out.
        route("api/json/user/deleteProfile") { c ->
            val user = c.user
            c.state.users.remove(user.phone)
            c.state.received += json("Type" to "profileDeletion", "Phone" to user.phone, "Reason" to c["reason"])
            c.session.user = null
            true
        }
        route("api/json/user/birthdayGift") { c -> birthdayGift(c) }
        // Read, or update when the form's fields come.
        route("api/json/v2/profile") { c ->
            val user = c.user
            if (c["name"] != null) {
                if (c["name"]!!.isBlank()) throw ApiError(2, "Укажите имя")
                if (c["email"]?.let { it.isNotEmpty() && !it.contains('@') } == true) throw ApiError(2, "Неверный e-mail")
                mapOf("Name" to "name", "Surname" to "surname", "Email" to "email", "Male" to "male", "Bday" to "bday", "ReciveEmail" to "recive_email", "ReciveSms" to "recive_sms")
                    .forEach { (key, param) -> c[param]?.let { user.profile[key] = it } }
                if (c["male_is_null"] == "true") user.profile["Male"] = null
            }
            profile(user)
        }
        route("api/json/user/changePassword") { c ->
            c.need("newPassword", "newPasswordRepeat")
            if (c["newPassword"] != c["newPasswordRepeat"]) throw ApiError(2, "Пароли не совпадают")
            if (c["newPassword"]!!.length < 6) throw ApiError(2, "Пароль короче 6 символов")
            c.user.password = c["newPassword"]
            "Пароль изменён"
        }
        // Without a code the new phone gets one; with the right code the phone becomes the main contact.
        route("api/json/user/changeMainContact") { c ->
            c.need("phone")
            val user = c.user
            val phone = c.state.normalizePhone(c["phone"]!!)
            if (c.state.users[phone].let { it != null && it !== user }) throw ApiError(2, "Телефон уже занят")
            if (c["code"].isNullOrBlank()) { c.state.sendSms(phone); return@route "Код отправлен" }
            c.state.checkSms(phone, c["code"])
            c.state.users.remove(user.phone)
            user.phone = phone
            c.state.users[phone] = user
            phone
        }
        // The user's own referral code, the word they make up to share with friends, once; without a code, theirs (empty if none).
        // Refused: a user who has one already (128), a code another user made (64), a promo code's text (32).
        route("api/json/user/referral") { c ->
            val user = c.user
            val code = c["code"]?.trim()?.uppercase() ?: return@route json("referral" to json("code" to (user.profile["Referral"] ?: "")))
            if (user.profile["Referral"] != null) throw ApiError(128, "У пользователя уже есть реферальный код")
            if (c.state.users.values.any { it.profile["Referral"] == code }) throw ApiError(64, "Такой код уже был создан другим пользователем")
            if (c.state.promo(code) != null) throw ApiError(32, "Промо-код с таким же текстом уже существует")
            user.profile["Referral"] = code
            true
        }
        route("api/json/legalInformation") { c -> c.state.data.obj("legalInformation") }
        // Everyone's notifications, newest first; which are read the phone keeps.
        route("api/json/notifications") { c ->
            jsonList(c.state.data.list("notifications").sortedByDescending { it.num("Created") }.drop(c["skip"]?.toInt() ?: 0).take(c["take"]?.toInt() ?: 100))
        }
        route("api/json/notifications/read") { true }
        // The lottery tickets the data file gives the user.
        route("api/json/user/tickets") { c ->
            val phone = c.user.phone
            jsonList(c.state.data.list("users").firstOrNull { it.str("Phone") == phone }?.arr("Tickets").orEmpty())
        }
        // The products of the user's orders by units bought, most first (ten at most).
        route("api/json/user/topPurchased") { c ->
            val me = c.user.id
            val units = LinkedHashMap<String, Double>()
            for (order in c.state.orders.filter { it.str("UserID") == me }) for (item in order.arr("Items").map { it.jsonObject })
                item.str("ProductID")?.let { units[it] = (units[it] ?: 0.0) + item.num("Count") }
            jsonList(units.entries.sortedByDescending { it.value }.take(10).mapNotNull { MenuRoutes.product(c, it.key) })
        }
        route("api/json/user/points") { c ->
            json("Balance" to c.user.points, "History" to jsonList(c.user.pointsHistory.reversed()), "Threshold" to c.state.data.settings.num("DishesForPointsThreshold"))
        }
        // The ranks' table and the user's rank: the highest whose orders' sum the user's orders reach.
        route("api/json/user/ranks") { c ->
            val me = c.user.id
            val items = c.state.orders.filter { it.str("UserID") == me }.flatMap { o -> o.arr("Items").map { it.jsonObject } }
            val sum = items.sumOf { it.num("Sum") }.toLong()
            val ranks = c.state.data.list("ranks")
            json(
                "Ranks" to jsonList(ranks), "UserRank" to ranks.filter { it.num("OrdersSum") <= sum }.maxBy { it.num("OrdersSum") },
                "OrdersSum" to sum, "OrdersSumWOAdditional" to items.filter { !it.bool("IsAdditional") }.sumOf { it.num("Sum") }.toLong(),
            )
        }
    }

    private fun login(c: Call, user: User): Any {
        c.session.user = user
        user.favorites += c.session.favorites
        return profile(user)
    }

    fun profile(user: User) = json(
        "ID" to user.id, "Phone" to user.phone, "Points" to user.points, "HasPassword" to (user.password != null),
        *user.profile.map { it.key to it.value }.toTypedArray(),
    )

    /** The user's birthday present: the presents, and the days around the birthday (DaysBefore, DaysAfter) it may be ordered. */
    fun birthdayGift(c: Call): JsonObject {
        val settings = c.state.data.settings.obj("BirthdayGift")
        val bday = c.user.profile["Bday"]?.let { runCatching { java.time.LocalDate.parse(it) }.getOrNull() }
        val today = java.time.LocalDate.now()
        // This year's window, or next year's once this one is over.
        val window = { year: Int -> bday!!.withYear(year).let { it.minusDays(settings.num("DaysBefore").toLong()) to it.plusDays(settings.num("DaysAfter").toLong()) } }
        val (from, to) = bday?.let { window(today.year).takeIf { !today.isAfter(it.second) } ?: window(today.year + 1) } ?: (today to today)
        val seconds = { d: java.time.LocalDate -> d.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond() }
        val presents = settings.arr("Presents").mapNotNull { c.state.data.product((it as kotlinx.serialization.json.JsonPrimitive).content) }
        return json(
            "CanOrderFrom" to seconds(from), "CanOrderTo" to seconds(to.plusDays(1)) - 1,
            "Presents" to jsonList(presents.map { p ->
                json("Product" to json("ID" to p.str("ID"), "Name" to p.str("Title"), "ThumbnailImageURL" to p.str("SmallImage"), "NormalImageURL" to p.str("NormalImage"), "Description" to p.str("Description")))
            }),
            "GiftCanBeOrdered" to (bday != null && !today.isBefore(from) && !today.isAfter(to)), "ClientDataFilled" to (bday != null),
            "ObteRixIsEnabled" to presents.isNotEmpty(),
        )
    }
}
