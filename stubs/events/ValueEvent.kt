/*
 * Stand-in for the media SDK's one-value event (events.ValueEvent, not held): wraps a value, null
 * included, so that setting the same value again is still an event.
 */
package events

class ValueEvent<T>(val value: T)
