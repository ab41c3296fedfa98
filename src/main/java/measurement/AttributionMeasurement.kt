/*
 * Wraps the platform AdServices measurement API in suspend functions. Each operation in
 * PlatformAttributionMeasurement gives the platform call an executor that runs callbacks directly,
 * plus an outcome receiver built from a cancellable continuation. The coroutine therefore suspends
 * until the platform reports success or failure, and a failure is thrown as an exception from the
 * suspend call. Private builders convert the parameter objects into the platform request types
 * before the call. The measurement manager is fetched once, when the instance is created.
 */
package measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Adapter for the AdServices [MeasurementManager].
 */
abstract class AttributionMeasurement internal constructor() {
  /**
   * Resolves to the Int status that the platform reports for the measurement API.
   */
  @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
  abstract suspend fun getMeasurementApiStatus(): Int
  @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
  abstract suspend fun registerTrigger(trigger: Uri)
  /**
   * Takes DeletionParams, which the implementation converts into a platform DeletionRequest; in
   * the platform implementation a null argument throws.
   */
  abstract suspend fun deleteRegistrations(request: DeletionParams?)
  @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
  abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
  @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
  abstract suspend fun registerWebSource(request: WebSourceParams?)
  @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
  abstract suspend fun registerWebTrigger(request: WebTriggerParams?)
  /** Platform implementation for the adapter.  */
  @SuppressLint("NewApi", "ClassVerificationFailure")
  internal class PlatformAttributionMeasurement(context: Context?) : AttributionMeasurement() {
    // Assigned in init and used by every operation; it is never reassigned.
    private val measurementManager : MeasurementManager
    // Runnable::run runs the platform callback on the thread that delivers it, and the receiver
    // resumes the continuation with the status.
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    override suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { continuation ->
      measurementManager.getMeasurementApiStatus(
        Runnable::run, continuation.asOutcomeReceiver()
      )
    }

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    override suspend fun registerTrigger(trigger: Uri) {
      // The Any result type only lets the call wait; the value that arrives is discarded, so these
      // functions return Unit once the platform reports success.
      suspendCancellableCoroutine<Any> { continuation ->
        measurementManager.registerTrigger(
          trigger, Runnable::run, continuation.asOutcomeReceiver()
        )
      }
    }

    override suspend fun deleteRegistrations(actualRequest: DeletionParams?) {
      // The request is converted before the platform call, so a null argument fails here before
      // anything is sent.
      suspendCancellableCoroutine<Any> { continuation ->
        measurementManager.deleteRegistrations(
          buildDeletionRequest(actualRequest),
          Runnable::run,
          continuation.asOutcomeReceiver()
        )
      }
    }

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
      // A null inputEvent is allowed and is passed through unchanged.
      suspendCancellableCoroutine<Any> { continuation ->
        measurementManager.registerSource(
          attributionSource,
          inputEvent,
          Runnable::run,
          continuation.asOutcomeReceiver()
        )
      }
    }

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    override suspend fun registerWebSource(actualRequest: WebSourceParams?) {
      suspendCancellableCoroutine<Any> { continuation ->
        measurementManager.registerWebSource(
          buildWebSourceRequest(actualRequest),
          Runnable::run,
          continuation.asOutcomeReceiver()
        )
      }
    }

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    override suspend fun registerWebTrigger(actualRequest: WebTriggerParams?) {
      suspendCancellableCoroutine<Any> { continuation ->
        measurementManager.registerWebTrigger(
          buildWebTriggerRequest(actualRequest),
          Runnable::run,
          continuation.asOutcomeReceiver()
        )
      }
    }

    // A null request throws NullPointerException. The source params list holds one entry built
    // from the registration URI; the other fields come from the request.
    private fun buildWebSourceRequest(request: WebSourceParams?): WebSourceRegistrationRequest {
      // The debug-key flag is set both on the single source params entry and on the outer request.
      return WebSourceRegistrationRequest.Builder(
        listOf(
          android.adservices.measurement.WebSourceParams.Builder(request!!.registrationUri)
            .setDebugKeyAllowed(request.isDebugKeyAllowed)
            .build()
        ),
        request.registrationUri
      )
        .setInputEvent(request.inputEvent)
        .setVerifiedDestination(request.verifiedDestination)
        .setDebugKeyAllowed(request.isDebugKeyAllowed)
        .build()
    }

    // A null request throws NullPointerException. Only the registration URI is taken, with a
    // trigger params list holding one entry built from it.
    private fun buildWebTriggerRequest(request: WebTriggerParams?): WebTriggerRegistrationRequest {
      return WebTriggerRegistrationRequest.Builder(
        listOf(
          android.adservices.measurement.WebTriggerParams.Builder(request!!.registrationUri)
            .build()
        ),
        request.registrationUri
      )
        .build()
    }

    private fun buildDeletionRequest(request: DeletionParams?): DeletionRequest {
      // A null request throws NullPointerException; the six fields are copied as they are, with no
      // check here on the start and end window or on the URI lists.
      return DeletionRequest.Builder()
        .setDeletionMode(request!!.deletionMode)
        .setMatchBehavior(request.matchBehavior)
        .setStart(request.start)
        .setEnd(request.end)
        .setOriginUris(request.originUris)
        .setDomainUris(request.domainUris)
        .build()
    }

    // Runs when the instance is constructed: a null context, or a device that returns no
    // MeasurementManager, throws NullPointerException here rather than at the first call.
    init {
      measurementManager = context!!.getSystemService(
        MeasurementManager::class.java
      )!!
    }
  }
}
