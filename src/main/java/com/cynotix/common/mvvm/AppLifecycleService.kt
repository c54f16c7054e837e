/*
 * Turns process-wide foreground and background transitions into Boolean values on stateSubject:
 * true when the app's first activity starts, and false when the last one stops. Observation begins
 * at construction and lasts until close is called.
 */
package com.cynotix.common.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.jakewharton.rxrelay3.BehaviorRelay
import java.io.Closeable
import kotlinx.coroutines.runBlocking

/**
 * [AppLifecycleService] is responsible for notifying app foreground and app background event flows.
 */
internal class AppLifecycleService : LifecycleObserver, Closeable {

  val stateSubject: BehaviorRelay<Boolean> = BehaviorRelay.create()

  init {
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
  }

  override fun close() = ProcessLifecycleOwner.get().lifecycle.removeObserver(this)

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onMoveToBackground() {
    // Blocks the lifecycle callback thread until the value has been accepted.
    runBlocking {
      stateSubject.accept(false)
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onMoveToForeground() {
    runBlocking {
      stateSubject.accept(true)
    }
  }
}
