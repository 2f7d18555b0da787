// Stand-in for the in-app SDK's InAppEventManager (a type the code implements; none of its members
// is called).
package cloud.galvenor.mobile_sdk.inapp.domain.interfaces.managers

interface InAppEventManager
