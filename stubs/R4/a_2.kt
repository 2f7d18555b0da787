// Stand-in for the Galvenor push SDK's in-app callback as its in-app manager holds it (shrunk name
// R4.a_2): the SDK's InAppCallback (b on dismissal, a on a click).
package R4

typealias a_2 = cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallback
