// Stand-in for the Galvenor SDK's push payload model, which the SDK reads from JSON; no member is read.
package models

class PushPayload
