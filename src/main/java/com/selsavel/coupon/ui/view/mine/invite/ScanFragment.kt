/*
 * Reads QR and DataMatrix codes either live through the camera, using a RemoteView added to the
 * layout, or from a picture picked from the album. Both paths end in postFirstCode, which posts
 * the first decoded value as an event and finishes the host activity. The RemoteView is built in
 * initView, and the fragment's lifecycle callbacks are forwarded to it. Request code 4371 ties the
 * picker intent to onActivityResult.
 */
package com.selsavel.coupon.ui.view.mine.invite

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selsavel.coupon.base.BaseFragment
import com.selsavel.coupon.databinding.FragmentScanBinding
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.JsonHelper
import com.selsavel.tools.helper.LoggerHelper
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

class ScanFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ScanFragment()
    }
    private var _binding: FragmentScanBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val mBinding get() = _binding!!

    /**
     * Nullable, so the lifecycle forwarders do nothing until initView has built it.
     */
    private var mRemoteView: RemoteView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentScanBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        // Get screen density to calculate viewfinder's rect
        val dm = resources.displayMetrics
        val density = dm.density
        // Get screen width and height
        val width = dm.widthPixels
        val height = dm.heightPixels
        // Calculate viewfinder's rect, in which the width and height are 300dp.
        val scanFrameSize = (300 * density).toInt()
        // Initialize the rect to be a square in the center of the screen.
        val rect = Rect()
        // E.g. 1080×2340 px with a 900 px frame gives left 90, right 990, top 720, bottom 1620; an
        // odd size loses a pixel to integer halving.
        rect.left = width / 2 - scanFrameSize / 2
        rect.right = width / 2 + scanFrameSize / 2
        rect.top = height / 2 - scanFrameSize / 2
        rect.bottom = height / 2 + scanFrameSize / 2

        // Initialize the RemoteView instance, and set callback for the scanning result.
        mRemoteView = RemoteView.Builder().setContext(mActivity).setBoundingBox(rect).setContinuouslyScan(false).setFormat(
            HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).build()
        // The saved state goes to RemoteView here; onStart through onDestroy below forward the
        // rest of the lifecycle.
        mRemoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Fills scanGroup. The bounding box, not the view's size, limits where codes are read.
        mBinding.scanGroup.addView(mRemoteView,params)
        // Subscribe to the scanning result callback event.
        mRemoteView?.setOnResultCallback {
            postFirstCode(it)
        }
    }

    /**
     * Null or empty results are only logged and the screen stays open for another try.
     */
    private fun postFirstCode(results: Array<HmsScan>?) {
        showResult(results)
        if (!results.isNullOrEmpty()){
            val result = results[0]
            // Only the first code is sent, under key "ScanValue"; finishing the activity closes
            // the scanner.
            EventBusHelper.postStringOk("ScanValue",result.originalValue)
            mActivity.finish()
        }
    }

    /**
     * The picture picked from the album is read like the camera's: the same types, the same post.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // 4371 must match onPhotoClick. A cancelled pick or missing uri ends here.
        if (requestCode != 4371 || resultCode != Activity.RESULT_OK || uri == null) return
        // Returns when the stream cannot open or the bytes are not a decodable image; use closes
        // the stream either way.
        val bitmap = mActivity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
            HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).create()
        postFirstCode(ScanUtil.decodeWithBitmap(mActivity, bitmap, options))
    }

    override fun onStart() {
        super.onStart()
        // Camera preview starts and stops with the fragment through these forwarders.
        mRemoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mRemoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mRemoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mRemoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRemoteView?.onDestroy()
    }

    private fun showResult(results: Array<HmsScan>?){
        results?.let {
            // Results are logged as JSON before any are acted on.
            LoggerHelper.jsonD(JsonHelper.beanToJson(it))
        }
    }

    override fun createObserver() {

    }

    inner class ProxyClick{
        fun onPhotoClick(){
            // Picker limited to images in external media storage.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            // The chosen image comes back through onActivityResult with this code.
            startActivityForResult(intent, 4371)
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

}
