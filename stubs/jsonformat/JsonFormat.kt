// Stand-in for kotlinx.serialization.json's Json under the name some bodies use.
package jsonformat

typealias JsonFormat = kotlinx.serialization.json.Json
