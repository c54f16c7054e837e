/*
 * Stand-in for the media SDK's radio screen binding type (models.RadioBinding, not held): the
 * second type of the SDK's base fragment for that screen; nothing reads it.
 */
package models

class RadioBinding
