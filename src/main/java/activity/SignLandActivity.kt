/*
 * Hosts a landscape signature pad. Saving writes the drawing in linePath to a new picture file and
 * returns that path to the caller as the "path" extra with RESULT_OK. The cancel and close
 * controls both finish without setting a result, so the caller receives RESULT_CANCELED. On
 * screens with a notch, both side layouts get left padding from the notch size. When
 * MyApplication.configureAutoSize() returns true, getResources and onResume convert the density
 * against a 1080 dp height, which matches the CustomAdapt overrides.
 */
package activity

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.MyApplication
import base.BaseLandActivity
import app.binding.LinePathBinding
import com.prinono.eurasian.R
import java.io.IOException
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt
import utils.FileUtils
import utils.QuoteUtils
import utils.ScreenUtils2

/**
 * 横屏签名
 */
class SignLandActivity : BaseLandActivity<LinePathBinding>(),
    CustomAdapt {
    private var mSignPath: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_sign_land)
        bindingView.footerText.text = QuoteUtils.getStringRes(this, R.string.s_xyqsqr);
        bindingView.frameTop.setOnClickListener { v: View -> cancelSign(v) }
        if (ScreenUtils2.hasNotch(this)) {
            // Index 1 of getNotchSize is used as the left padding of each layout, and the other
            // three sides stay 0.
            bindingView.layoutLeft
                .setPadding(ScreenUtils2.getNotchSize(this)[1], 0, 0, 0)
            bindingView.layoutRight
                .setPadding(ScreenUtils2.getNotchSize(this)[1], 0, 0, 0)
        }
        bindingView.subtitleText.setOnClickListener { v: View -> saveSign(v) }
        bindingView.titleText.setOnClickListener { v: View -> closeSign(v) }
    }

    /**
     * 取消签名
     */
    private fun cancelSign(v: View) {
        finish()
    }

    /**
     * 关闭签名
     */
    private fun closeSign(v: View) {
        finish()
    }

    /**
     * 保存签名
     */
    private fun saveSign(v: View) {
        // A fresh path is created on each save. If saveTo throws IOException, the stack trace is
        // printed, no result is set and the screen stays open.
        mSignPath = FileUtils.createPictureFilePath(this)
        try {
            bindingView.linePath.saveTo(mSignPath)
            setResult(
                RESULT_OK, Intent().putExtra(
                    "path",
                    mSignPath
                )
            )
            finish()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * When the AutoSize switch is on, the density of the underlying Resources is converted before
     * they are returned. Otherwise they are returned unchanged.
     */
    public override fun getResources(): Resources {
        if (MyApplication.configureAutoSize()) {
            AutoSizeCompat.autoConvertDensity(
                super.getResources(),
                1080f,
                false
            )
        }
        return super.getResources()
    }

    /**
     * Returning false makes AutoSize base the conversion on screen height, with getSizeInDp as the
     * design height of 1080.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 1080f
    }

    override fun onResume() {
        super.onResume()
        if (MyApplication.configureAutoSize()) {
            AutoSize.autoConvertDensity(
                this,
                1080f,
                false
            )
        }
    }
}
