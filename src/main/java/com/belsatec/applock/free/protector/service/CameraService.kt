/*
 * Takes one JPEG with the front camera, or with the first listed camera when there is no front
 * one, and writes it to the intruders folder. A start without a package name only opens the
 * camera, so a later start that carries one can shoot at once. A start with a name that arrives
 * before the camera is open leaves the name in pendingPackage, and onOpened then shoots. The shot
 * goes from capture through the ImageReader to onImageAvailable, which saves the photo and stops
 * the service; onDestroy closes the reader and the device. Camera, session and image callbacks run
 * on the main-looper handler.
 */
package com.belsatec.applock.free.protector.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.belsatec.applock.free.protector.MainApplication
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Intruder photo: started with no package it opens the front camera ahead of time; started with a
 * package it takes one front-camera JPEG, saves it into getPhotosDir and stops.
 */
class CameraService : Service() {

    private val handler = Handler(Looper.getMainLooper())
    private var cameraDevice: CameraDevice? = null
    private var imageReader: ImageReader? = null
    /**
     * Package name to tag the next photo with: set by a start that carries one, cleared once a
     * photo is saved.
     */
    private var pendingPackage: String? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start without the extra keeps any name stored earlier rather than clearing it.
        intent?.getStringExtra(EXTRA_PACKAGE_NAME)?.let { pendingPackage = it }
        val device = cameraDevice
        // With no device yet the camera is opened, and the capture happens in onOpened if a name
        // is waiting.
        if (device == null) openFrontCamera() else if (pendingPackage != null) capture(device)
        // The system does not restart the service after killing it.
        return START_NOT_STICKY
    }

    @SuppressLint("MissingPermission")
    private fun openFrontCamera() {
        try {
            val manager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Takes the first front-facing lens, else the first camera of any kind; with no camera
            // at all the service stops.
            val cameraId = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) ==
                        CameraCharacteristics.LENS_FACING_FRONT
            } ?: manager.cameraIdList.firstOrNull() ?: return stopSelf()
            manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    cameraDevice = camera
                    // Serves a start with a package name that came in while the camera was still
                    // opening.
                    if (pendingPackage != null) capture(camera)
                }

                // The service keeps running; the next start finds no device and opens the camera
                // again.
                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    cameraDevice = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    cameraDevice = null
                    stopSelf()
                }
            }, handler)
        } catch (e: Exception) {
            // Failures from the camera manager, such as a refused permission, end the service.
            e.printStackTrace()
            stopSelf()
        }
    }

    private fun capture(camera: CameraDevice) {
        try {
            // 640x480 JPEG with room for one image, so each image must be closed before another
            // can be delivered.
            val reader = ImageReader.newInstance(640, 480, ImageFormat.JPEG, 1)
            imageReader = reader
            reader.setOnImageAvailableListener({ onImageAvailable(it) }, handler)
            @Suppress("DEPRECATION")
            camera.createCaptureSession(listOf(reader.surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
                    request.addTarget(reader.surface)
                    // Asks for the saved JPEG to be rotated by 270 degrees.
                    request.set(CaptureRequest.JPEG_ORIENTATION, 270)
                    // No capture callback is given; the result arrives through the reader's
                    // listener.
                    session.capture(request.build(), null, handler)
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    stopSelf()
                }
            }, handler)
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }
    }

    /** Writes the delivered frame as the intruder photo, then stops. */
    fun onImageAvailable(reader: ImageReader) {
        // Null when no frame is ready, and the service then keeps running.
        val image = reader.acquireLatestImage() ?: return
        // A JPEG image has one plane holding the whole compressed file.
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        // Closing right after the copy frees the reader's single slot.
        image.close()
        // Without a stored name, the photo is tagged with this app's own package.
        savePhoto(this, bytes, pendingPackage ?: packageName)
        pendingPackage = null
        stopSelf()
    }

    override fun onDestroy() {
        imageReader?.close()
        cameraDevice?.close()
        cameraDevice = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_PACKAGE_NAME = "EXTRA_PACKAGE_NAME"
        /**
         * Counter kept per process and put into file names, so photos taken within the same second
         * get distinct names; it starts again from zero when the process restarts.
         */
        private var count = 0

        @JvmStatic
        fun getStartIntent(ctx: Context, packageName: String): Intent =
            Intent(ctx, CameraService::class.java).putExtra(EXTRA_PACKAGE_NAME, packageName)

        @JvmStatic
        fun getStopIntent(ctx: Context): Intent = Intent(ctx, CameraService::class.java)

        @JvmStatic
        fun createIntent(ctx: Context): Intent = Intent(ctx, CameraService::class.java)

        /** The app-private folder the intruders page lists. */
        @JvmStatic
        fun getPhotosDir(ctx: Context): File = File(ctx.filesDir, "intruders").apply { mkdirs() }

        /**
         * Saves dd-MM-yyyy_HH-mm-ss_<n>_<package>.jpg and sets the intruder-detected flag,
         * MainApplication.initialized (the main screen shows the intruder dialog and clears it).
         */
        @JvmStatic
        fun savePhoto(ctx: Context, jpeg: ByteArray, packageName: String): File {
            val stamp = SimpleDateFormat("dd-MM-yyyy_HH-mm-ss", Locale.US).format(Date())
            // With count at 0 the first photo is <stamp>_0_<package>.jpg, and the next one in the
            // same process is <stamp>_1_<package>.jpg.
            val file = File(getPhotosDir(ctx), "${stamp}_${count++}_$packageName.jpg")
            file.writeBytes(jpeg)
            // The main screen's intruder dialog and the reminder read these.
            MainApplication.initialized = true
            // Raised by one for each saved photo.
            MainApplication.appOpenCount++
            return file
        }
    }
}
