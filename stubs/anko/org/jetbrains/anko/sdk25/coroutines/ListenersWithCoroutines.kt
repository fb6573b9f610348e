/*
 * Stand-in for anko's sdk25-coroutines listeners (org.jetbrains.anko.sdk25.coroutines), which no
 * served registry has: View.onClick sets a click listener that starts the handler, a suspending
 * block, as a coroutine on the clicking (main) thread. Only the Kotlin standard library's
 * coroutine support is used (no kotlinx.coroutines), so the handler gets the clicked view.
 */
package org.jetbrains.anko.sdk25.coroutines

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

fun View.onClick(handler: suspend (v: View?) -> Unit) {
    setOnClickListener { v ->
        handler.startCoroutine(v, Continuation(EmptyCoroutineContext) { result -> result.getOrThrow() })
    }
}
