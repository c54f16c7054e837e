/*
 * An Exception subclass with no message or cause, told apart only by its type.
 */
package com.cynotix.model.settings

class CustomerDataExceptionSdk : Exception()
