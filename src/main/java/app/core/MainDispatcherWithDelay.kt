/*
 * Sealed base type that joins a main-thread coroutine dispatcher with Delay; its private
 * constructor stops outside subclassing.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.core

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

sealed class MainDispatcherWithDelay private constructor() : MainCoroutineDispatcher(), Delay
