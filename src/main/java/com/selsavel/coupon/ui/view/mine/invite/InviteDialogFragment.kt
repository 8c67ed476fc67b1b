/*
 * A dialog that shows the signed-in user's uid as text and as a QR code. The QR code encodes a
 * download link that carries the uid as its code parameter, and it is built only when the uid
 * exceeds 10000. The save and share buttons both snapshot the shareGroup view into a bitmap
 * through saveViewToBitmap. Save hands the snapshot to SaveUtils to store in the album. Share
 * inserts it into MediaStore and opens an ACTION_SEND chooser with the resulting image URI.
 */
package com.selsavel.coupon.ui.view.mine.invite

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseDialogFragment
import com.selsavel.coupon.databinding.FragmentInviteDialogBinding
import com.selsavel.tools.helper.SaveUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan

class InviteDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentInviteDialogBinding? = null
    private val mBinding get() = _binding!!
    /**
     * This holds the QR payload. It stays empty when the uid is missing or 10000 or below.
     */
    private var inviteUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setStatusBarLightMode()
        _binding = FragmentInviteDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun loadDataOnce() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        appViewModel.uid.value?.let {
            // A uid of 10234 gets both the text and the QR image. A uid of 9999 leaves both views
            // as the layout defines them.
            if (it > 10000) {
                mBinding.shareAppQr.text = it.toString()
                // The uid is the query parameter "code", which InviteHomeFragment strips again
                // together with this prefix when reading a scanned value.
                inviteUrl = "https://api.shop.example/coupon/apk/coupon.apk" + "?code=" + it
                // The code is drawn with black modules and no quiet-zone margin, so the image
                // fills its view edge to edge.
                val qrOptions = HmsBuildBitmapOption.Creator()
                    .setBitmapColor(Color.BLACK)
                    .setBitmapMargin(0).create()
                // The payload is encoded as a 400 by 400 pixel QR bitmap.
                val bitmap = ScanUtil.buildBitmap(
                    inviteUrl,
                    HmsScan.QRCODE_SCAN_TYPE,
                    400,
                    400, qrOptions
                )
                mBinding.shareAppQrImage.setImageBitmap(bitmap)
            }
        }
        // Tapping the dimmed backdrop closes the dialog immediately.
        mBinding.dialogBackgroundView.setOnClickListener { dismissNow() }
        mBinding.btnSave.setOnClickListener {
            initSaveQrCode()
        }
        mBinding.btnShare.setOnClickListener {
            val bitmap = saveViewToBitmap(mBinding.shareGroup)
            bitmap?.apply {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The snapshot is first stored in the shared image collection under a name made of
                // IMG plus the current time in milliseconds. The content URI string returned is
                // parsed so that it can be attached as EXTRA_STREAM.
                val uri = Uri.parse(
                    MediaStore.Images.Media.insertImage(
                        mActivity.contentResolver, bitmap, "IMG" + System.currentTimeMillis(), null
                    )
                )
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                mActivity.startActivity(Intent.createChooser(intent, "分享"))
            }
        }
    }

    private fun initSaveQrCode() {
        val bitmap = saveViewToBitmap(mBinding.shareGroup)
        bitmap?.let { SaveUtils.saveBitmapToAlbum(mActivity, it) }
    }

    /**
     * The bitmap takes the view's measured size, so the view must already be measured.
     * Bitmap.createBitmap throws if either dimension is zero.
     */
    private fun saveViewToBitmap(view: View): Bitmap? {
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun createObserver() {
    }

}
