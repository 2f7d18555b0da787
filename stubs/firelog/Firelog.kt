// Stand-ins for Firebase's event log (firelog) types: the options a client is made for, a config
// entry by id and the client. Nothing is logged here.
package firelog

class LogOptions

class ConfigEntry(val id: Int)

class LogClient(val options: Any)
