/*
 * Drives the android.hardware.Camera API for the camera page. onResume opens a camera of the
 * chosen facing and onPause releases it, while the SurfaceView's callbacks hand over or withdraw
 * the display, so the preview starts once both a camera and a surface exist, whichever comes
 * second. The preview callback keeps only the newest frame in lastFrame; capture converts that
 * frame from NV21 to a JPEG in the cache on the IO dispatcher, records the camera's orientation
 * and facing with CameraFaceDispatch and routes to /photo/picture. Switching cameras is a release
 * followed by a reopen with the other facing.
 */
package com.mc.cpyr.module_photo.fragment

import android.graphics.Bitmap
import android.hardware.Camera
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.DatabindingFragment
import com.dn.vi.app.cm.log.VLog
import com.mc.cpyr.lib_camera.CameraFaceDispatch
import com.mc.cpyr.module_photo.databinding.PhotoFragmentCameraPreviewBinding
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The camera page hosted by /photo/preview: the preview of the chosen camera, capture, switching
 * between the front and back cameras, the flash, and the gallery. The picture is taken from the
 * latest preview frame, as the preview shows it, and goes to the confirm page (/photo/picture)
 * with the camera's orientation, so CameraFaceDispatch turns it upright.
 */
@Route(path = "/photo/camera")
class CameraFragment : DatabindingFragment<PhotoFragmentCameraPreviewBinding>(), SurfaceHolder.Callback {
    private val log = VLog.scoped("camera")

    /**
     * Null whenever no camera is open (before onResume, after releaseCamera, or when opening
     * failed), and each use of it checks for that.
     */
    private var camera: Camera? = null
    /**
     * Holds a facing constant (front or back), not a hardware id; findCamera turns it into an id.
     * The page starts on the front camera.
     */
    private var cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT
    /**
     * The holder while the surface exists, so a camera opened later can start its preview at once.
     */
    private var holder: SurfaceHolder? = null
    private var flashOn = false

    @Volatile
    private var lastFrame: ByteArray? = null
    /**
     * Size of the preview frames as the camera reports it; nv21ToBitmap needs it to walk the bytes
     * of lastFrame.
     */
    private var frameWidth = 0
    private var frameHeight = 0

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): PhotoFragmentCameraPreviewBinding =
        PhotoFragmentCameraPreviewBinding.inflate(inflater, container, false)

    override fun initLayout() {
        super.initLayout()
        // The SurfaceView is made in code and added to layoutCameraPreview, whose setPreviewSize
        // later receives the preview's size.
        val surfaceView = SurfaceView(requireContext())
        binding.layoutCameraPreview.addView(
            surfaceView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The callback feeds surfaceCreated and surfaceDestroyed, the surface half of the
        // condition for starting the preview.
        surfaceView.holder.addCallback(this)
        binding.title.text = CameraFaceDispatch.type.value
        binding.btnBack.setOnClickListener { requireActivity().finish() }
        binding.cameraSwitchButton.setOnClickListener { switchCamera() }
        binding.splashLight.setOnClickListener { toggleFlash() }
        binding.galleryButton.setOnClickListener {
            ARouter.getInstance().build("/photo/gallery").navigation()
        }
        // Each tap flips the beauty tools between shown and gone.
        binding.faceBeautyButton.setOnClickListener {
            binding.rlBeautyTools.visibility =
                if (binding.rlBeautyTools.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.cameraCaptureButton.setOnClickListener { capture() }
    }

    override fun onResume() {
        super.onResume()
        // Opening here and releasing in onPause frees the camera whenever the page leaves the
        // foreground, so the next page or another app can open it.
        openCamera()
    }

    override fun onPause() {
        super.onPause()
        releaseCamera()
    }

    /**
     * Returns the id of the first camera with the wanted facing. When none matches it falls back
     * to camera 0, and gives -1 only when the device has no camera; a device with only a back
     * camera, asked for the front, gets 0.
     */
    private fun findCamera(facing: Int): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == facing) {
                return id
            }
        }
        return if (Camera.getNumberOfCameras() > 0) 0 else -1
    }

    /**
     * Returns early if a camera is already open, so repeated onResume calls do not open a second
     * one.
     */
    private fun openCamera() {
        if (camera != null) {
            return
        }
        val id = findCamera(cameraId)
        if (id < 0) {
            log.i("no camera")
            return
        }
        // Camera.open throws a RuntimeException when opening fails, for example while another app
        // holds the camera; the page then stays without a preview and camera stays null.
        val opened = try {
            Camera.open(id)
        } catch (e: RuntimeException) {
            log.e("open camera $id failed: ${e.message}")
            return
        }
        camera = opened
        // Example: a 1920x1080 preview gives frameWidth 1920 and frameHeight 1080, and a preview
        // box 1080 wide and 1920 high.
        val size = opened.parameters.previewSize
        if (size != null) {
            frameWidth = size.width
            frameHeight = size.height
            // The preview is shown upright in portrait, so its width is the frame's height.
            binding.layoutCameraPreview.setPreviewSize(size.height, size.width)
        }
        // Only what the screen shows is turned; frames in the preview callback keep the sensor's
        // orientation, which is why capture passes that orientation on.
        opened.setDisplayOrientation(orientationOf(id))
        opened.setPreviewCallback { data, _ -> lastFrame = data }
        // If the surface already exists, as on a camera switch, the preview starts now; otherwise
        // surfaceCreated starts it.
        holder?.let { startPreview(it) }
    }

    /**
     * Display rotation for a camera. Back camera: the sensor orientation as it is, e.g. 90. Front
     * camera: the opposite angle, because the front preview is mirrored, e.g. 270 gives (360 -
     * 270) % 360 = 90, and 0 gives 0 thanks to the outer % 360.
     */
    private fun orientationOf(id: Int): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(id, info)
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - info.orientation % 360) % 360
        } else {
            info.orientation
        }
    }

    /**
     * Needs both an open camera and a surface; if attaching or starting fails it is logged and the
     * page shows no preview.
     */
    private fun startPreview(holder: SurfaceHolder) {
        val camera = camera ?: return
        try {
            camera.setPreviewDisplay(holder)
            camera.startPreview()
        } catch (e: Exception) {
            log.e("start preview failed: ${e.message}")
        }
    }

    /**
     * The callback is cleared before stopping and releasing, so no frame from this camera reaches
     * lastFrame afterwards. lastFrame is cleared so a capture right after a switch cannot take the
     * old camera's picture, and flashOn goes back to off.
     */
    private fun releaseCamera() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
        lastFrame = null
        flashOn = false
    }

    /**
     * Flips the wanted facing and reopens; releaseCamera must come first because openCamera
     * returns early while a camera is set.
     */
    private fun switchCamera() {
        cameraId = if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Camera.CameraInfo.CAMERA_FACING_BACK
        } else {
            Camera.CameraInfo.CAMERA_FACING_FRONT
        }
        releaseCamera()
        openCamera()
    }

    /**
     * Turns the torch on or off by rewriting the camera's parameters. Nothing happens without an
     * open camera, when the camera lists no flash modes, or when the wanted mode is not among
     * them; flashOn flips only once the mode is applied.
     */
    private fun toggleFlash() {
        val camera = camera ?: return
        val parameters = camera.parameters
        val modes = parameters.supportedFlashModes ?: return
        val mode = if (flashOn) Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH
        if (mode in modes) {
            parameters.flashMode = mode
            camera.parameters = parameters
            flashOn = !flashOn
        }
    }

    /**
     * Writes the latest preview frame as a JPEG and opens the confirm page with it. Without a
     * frame yet there is nothing to take.
     */
    private fun capture() {
        // The frame, its size and the camera info are all read before the coroutine starts, so a
        // switch or release while the JPEG is being written does not change what gets converted.
        val frame = lastFrame ?: return
        val width = frameWidth
        val height = frameHeight
        val info = Camera.CameraInfo()
        // The orientation and facing come from the same lookup openCamera used for the current
        // facing.
        val id = findCamera(cameraId)
        Camera.getCameraInfo(id, info)
        // The conversion and file write run on Dispatchers.IO; routing runs only after withContext
        // has returned the finished file.
        scope.launch {
            val file = withContext(Dispatchers.IO) {
                val bitmap = nv21ToBitmap(frame, width, height)
                // mkdirs makes the folder on first use and leaves an existing one as it is.
                val dir = File(requireContext().cacheDir, "camera").apply { mkdirs() }
                val file = File(dir, "capture_${System.currentTimeMillis()}.jpg")
                // Quality 95 of 100; use closes the stream even if compress throws.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                file
            }
            log.i("captured ${file.path}")
            // Recorded before routing so the confirm page has the camera's orientation and facing
            // when it opens.
            CameraFaceDispatch.setImageInfo(info.orientation, info.facing)
            ARouter.getInstance().build("/photo/picture")
                .withString("image_path", file.path).navigation()
        }
    }

    // The preview's NV21 frame (full-size Y plane, then interleaved V/U at half size) as RGB.
    private fun nv21ToBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        val pixels = IntArray(width * height)
        val frameSize = width * height
        for (j in 0 until height) {
            // Each pair of rows shares one chroma row: rows 2k and 2k+1 read from frameSize + k *
            // width.
            val uvRow = frameSize + (j shr 1) * width
            for (i in 0 until width) {
                // Luma is offset by 16 and chroma by 128, the video-range BT.601 levels; a luma
                // below 16 is clamped to 0 below.
                val y = (data[j * width + i].toInt() and 0xff) - 16
                // Clearing the low bit makes columns 2k and 2k+1 share one V,U pair. Example:
                // width 4, height 2, pixel (3, 1): frameSize 8, uvRow 8, uv 10, so V is byte 10
                // and U is byte 11.
                val uv = uvRow + (i and 1.inv())
                val v = (data[uv].toInt() and 0xff) - 128
                val u = (data[uv + 1].toInt() and 0xff) - 128
                // Fixed point scaled by 1024 (shr 10): 1192 ≈ 1.164, 1634 ≈ 1.596, 833 ≈ 0.813,
                // 400 ≈ 0.391, 2066 ≈ 2.018. Example: Y 235 with U and V at 128 gives y 219, and
                // 219 * 1192 shr 10 = 254 for r, g and b.
                val y1192 = 1192 * maxOf(y, 0)
                val r = ((y1192 + 1634 * v) shr 10).coerceIn(0, 255)
                val g = ((y1192 - 833 * v - 400 * u) shr 10).coerceIn(0, 255)
                val b = ((y1192 + 2066 * u) shr 10).coerceIn(0, 255)
                // Fully opaque alpha, then red, green and blue in the low three bytes.
                pixels[j * width + i] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        this.holder = holder
        startPreview(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * The preview stops but the camera stays open; when the surface returns, surfaceCreated
     * restarts the preview on the same camera.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        this.holder = null
        camera?.stopPreview()
    }
}
