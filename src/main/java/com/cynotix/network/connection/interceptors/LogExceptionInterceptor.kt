/*
 * Wraps any Throwable as the cause of an Exception subclass, so the original stack trace stays
 * reachable.
 */
package com.cynotix.network.connection.interceptors

internal class LogExceptionInterceptor(throwable: Throwable) : Exception(throwable)
