// Stand-in for the restaurant's JSON API server (see StubServer): vacancies and their form, table reservation, events,
// the restaurant halls, reviews and their form, the social networks, the partnership form.
package server

object ContactRoutes : Routes {
    override fun install(server: StubServer) = with(server) {
        route("api/json/vacancies") { c -> jsonList(c.state.data.list("vacancies")) }
        route("ajax/send/answer/vacancy") { c ->
            c.need("name", "phone", "vacancy_id", "y-smart-captcha-response")
            if (c.state.data.list("vacancies").none { it.str("ID") == c["vacancy_id"] && it.bool("IsActive") }) throw ApiError(404, "Вакансия не найдена")
            keep(c, "vacancy-answer")
            "Спасибо! Ваш отклик отправлен"
        }
        route("ajax/send/answer/tableReservation") { c ->
            c.need("name", "phone", "restaurant_id", "birthday", "citizenship", "y-smart-captcha-response")
            if (!Regex("\\d{4}-\\d{2}-\\d{2}").matches(c["birthday"]!!)) throw ApiError(2, "Неверная дата")
            if (!Regex("([01]\\d|2[0-3]):[0-5]\\d").matches(c["citizenship"]!!)) throw ApiError(2, "Неверное время")
            keep(c, "table-reservation-answer")
            "Стол забронирован: ${c["birthday"]} в ${c["citizenship"]}"
        }
        route("ajax/externalEvent") { c -> keep(c, "event"); "ok" }
        // The reviews, newest first, a page (from 1) at a time.
        route("api/json/feedbacks") { c ->
            val all = (c.state.data.list("feedbacks") + c.state.sentFeedbacks()).sortedByDescending { it.str("Date") }
            val size = c.state.data.settings.num("FeedbacksPageSize").toInt().coerceAtLeast(1)
            val page = (c["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
            json("Items" to jsonList(all.drop((page - 1) * size).take(size)), "Count" to all.size)
        }
        route("api/json/feedbackSubjects") { c -> jsonList(c.state.data.list("feedbackSubjects")) }
        route("ajax/send/answer/feedback") { c ->
            c.need("name", "phone", "text", "rating", "y-smart-captcha-response")
            if (c["rating"]!!.toIntOrNull() !in 1..5) throw ApiError(2, "Поставьте оценку от 1 до 5")
            if (c["subject"] != null && c.state.data.list("feedbackSubjects").none { it.str("ID") == c["subject"] }) throw ApiError(2, "Неизвестная тема отзыва")
            keep(c, "feedback")
            "Спасибо за отзыв!"
        }
        route("api/json/socialNetworks") { c -> jsonList(c.state.data.list("socialNetworks")) }
        route("ajax/send/answer/partnership") { c ->
            c.need("name", "phone", "email", "y-smart-captcha-response")
            if (!c["email"]!!.contains('@')) throw ApiError(2, "Неверный e-mail")
            keep(c, "partnership")
            "Спасибо! Мы свяжемся с вами"
        }
        // The terminals as restaurant halls; a hall takes tables' reservations when its data says so
        // (TableReservation), else when it serves in the hall.
        route("api/json/ourRestaurants") { c ->
            jsonList(c.state.terminals().mapIndexed { i, t ->
                json(
                    "Animator" to false, "ID" to t.str("ID"), "Email" to t.str("Email"), "Description" to (t.str("Description") ?: ""),
                    "ExternalReservationLink" to "", "Address" to t.str("Address"), "SortWeight" to i, "Link2" to "", "Link1Description" to "",
                    "Link2Description" to "", "Outdoor" to false, "Reservation" to t.tables(), "ReservationEnabled" to t.tables(),
                    "Parking" to false, "AddressMapOrganisation" to "", "WorkTime" to t.str("WorkTime"), "Link1" to "", "Title" to t.str("Title"),
                    "Places" to "", "Plactic" to false,
                ).with("Photos" to kotlinx.serialization.json.JsonArray(t.arr("Photos")), "Phones" to jsonList(listOfNotNull(t.str("Phone")).map { json("PhoneNumber" to it) }))
            })
        }
    }

    private fun kotlinx.serialization.json.JsonObject.tables() =
        (this["TableReservation"] as? kotlinx.serialization.json.JsonPrimitive)?.let { it.content == "true" } ?: bool("InHall")

    // The reviews sent to the server (kept with the day they came) are listed with the data's.
    private fun State.sentFeedbacks() = received.filter { it.str("Type") == "feedback" }.mapIndexed { i, r ->
        val p = r["Params"] as kotlinx.serialization.json.JsonObject
        json("ID" to "sent-${i + 1}", "Name" to p.str("name"), "Rating" to p.str("rating")!!.toInt(), "Text" to p.str("text"), "Date" to r.str("Date"))
    }

    private fun keep(c: Call, type: String) {
        if (c["notify_type"].let { it != null && it != type }) throw ApiError(2, "Неверный тип формы")
        c.state.received += json("Type" to type, "Date" to java.time.LocalDate.now().toString(), "Params" to json(*c.params.map { it.key to it.value.joinToString(",") }.toTypedArray()), "Files" to json(*c.files.map { it.key to it.value }.toTypedArray()))
        StubServer.log("received $type from ${c["phone"] ?: c.session.id}")
    }
}
