package auth

/** What the phone step is for, under the name the first commit's store definitions name the auth stores by. */
typealias AuthType = auth.stage.AuthStage
