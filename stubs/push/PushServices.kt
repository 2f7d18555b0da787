package push

// Stand-in for the Galvenor push SDK's push service handlers; firebase is the FCM one.
object PushServices {
    val firebase = Service("FCM")

    class Service(val tag: String)
}
