package cloud.galvenor.mobile_sdk.di.modules

// Stand-in for the Galvenor push SDK's dependency module interface: the dependencies its lambdas pick.
interface AppModule {
    fun q(): Any

    fun x(): Any

    fun C(): Any
}
