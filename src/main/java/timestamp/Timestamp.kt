/*
 * Lets timestamp package code use time.Timestamp under the same name.
 */
package timestamp

typealias Timestamp = time.Timestamp
