/*
 * Helpers for a suspending one-shot Firebase read and for reaching the app's MemorySetup.
 */
@file:JvmName("ChangingStartDataActivityKt")

package sol.ofgag.eadf.logic

import android.app.Application

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference

import kotlin.coroutines.suspendCoroutine

import sol.ofgag.eadf.AppSagaOfLegend

/**
 * Suspends until the listener fires once, resuming with the snapshot or throwing the DatabaseError
 * as an exception.
 */
suspend fun DatabaseReference.getSingleValue() : DataSnapshot = suspendCoroutine { continuation ->
    addListenerForSingleValueEvent(
        ChangingStartDataActivity(
            onDataChange = {
                continuation.resumeWith(Result.success(it))
            },
            onError = {
                continuation.resumeWith(Result.failure(it.toException()))
            }
        )
    )
}

/**
 * Throws ClassCastException unless the Application is AppSagaOfLegend.
 */
fun Application.sharedPreferences(): MemorySetup = (this as AppSagaOfLegend).preferences
