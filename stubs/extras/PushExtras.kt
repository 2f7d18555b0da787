// Stand-in for the Galvenor SDK's push extras model, which the SDK reads from JSON; no member is read.
package extras

class PushExtras
