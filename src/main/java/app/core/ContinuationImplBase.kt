package app.core

import app.dispatch.Delay
import app.dispatch.MainDispatcher

/**
 * Combines the main-thread dispatcher with Delay; being sealed, it is never instantiated directly.
 */
sealed class ContinuationImplBase private constructor() : MainDispatcher(), Delay
