/*
 * Lets the user pick one of four language options: index 0 for automatic, and 1 to 3 for fixed
 * languages. A tap saves the choice through LanguageManager, marks the option, and restarts
 * MainActivity in a fresh task so every screen picks up the change. initViews marks the stored
 * index when the screen opens.
 */
package activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import base.BaseActivity
import binding.LanguageBinding
import com.prinono.eurasian.R
import data.LanguageManager
import utils.LocaleUtils
import utils.LanguageType
import utils.QuoteUtils

class LanguageActivity : BaseActivity<LanguageBinding>(), View.OnClickListener{



    private fun initViews() {
        bindingView.toolbar.titleText.text = QuoteUtils.getStringRes(this,R.string.s_xzyy)

        bindingView.toolbar.frameContainer.setOnClickListener { finish() }

        bindingView.zidongLayout.setOnClickListener(this)

        bindingView.jtzwLayout.setOnClickListener(this)

        bindingView.engLayout.setOnClickListener(this)

        bindingView.ftzwLayout.setOnClickListener(this)


        // The stored index selects which option shows the selected image. Any index other than 0,
        // 1 or 2 marks the fourth option.
        when (LanguageManager.getLanguageIndex()) {
            0 -> {
                bindingView.zidongImage.setImageResource(R.mipmap.ovel_select)
                bindingView.jtzwImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.engImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.ftzwImage.setImageResource(R.mipmap.ovel_nor)
            }
            1 -> {
                bindingView.zidongImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.jtzwImage.setImageResource(R.mipmap.ovel_select)
                bindingView.engImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.ftzwImage.setImageResource(R.mipmap.ovel_nor)

            }
            2 -> {
                bindingView.zidongImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.jtzwImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.engImage.setImageResource(R.mipmap.ovel_select)
                bindingView.ftzwImage.setImageResource(R.mipmap.ovel_nor)

            }
            else -> {
                bindingView.zidongImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.jtzwImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.engImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.ftzwImage.setImageResource(R.mipmap.ovel_select)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_language)
        initViews()
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            // Tapping the option that is already selected does nothing. Each layout passes its own
            // key to applyLanguage.
            R.id.zidong_layout -> if (LanguageManager.getLanguageIndex() == 0) return else applyLanguage("de")
            R.id.jtzw_layout -> if (LanguageManager.getLanguageIndex() == 1) return else applyLanguage("zh-CN")
            R.id.ftzw_layout -> if (LanguageManager.getLanguageIndex() == 3) return else applyLanguage("tc")
            R.id.eng_layout -> if (LanguageManager.getLanguageIndex() == 2) return else applyLanguage("en")
            else -> {}
        }
    }


    private fun applyLanguage(language:String){
        when(language){
            "de"->{
                // The automatic option stores only the index and the auto flag, not a language
                // code.
                LanguageManager.setLanguageIndex(0)
                bindingView.zidongImage.setImageResource(R.mipmap.ovel_select)
                bindingView.jtzwImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.engImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.ftzwImage.setImageResource(R.mipmap.ovel_nor)
                val mLanguage = LanguageType.DEFAULT.value
                restartMainWithLanguage(mLanguage)
                // startActivity and finish only queue work, so this flag is stored before the
                // restarted activity is created.
                LanguageManager.setAutoLanguage(true)
            }
            "zh-CN" -> {
                // Each fixed language stores the code, turns the auto flag off and sets the index,
                // all before restarting.
                LanguageManager.setLanguage("zh-CN")
                LanguageManager.setAutoLanguage(false)
                LanguageManager.setLanguageIndex(1)
                bindingView.zidongImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.jtzwImage.setImageResource(R.mipmap.ovel_select)
                bindingView.engImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.ftzwImage.setImageResource(R.mipmap.ovel_nor)
                val l = LanguageType.CHINESE.value
                restartMainWithLanguage(l)
            }
            "en"->{
                LanguageManager.setLanguage("en")
                LanguageManager.setAutoLanguage(false)
                LanguageManager.setLanguageIndex(2)
                bindingView.zidongImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.jtzwImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.engImage.setImageResource(R.mipmap.ovel_select)
                bindingView.ftzwImage.setImageResource(R.mipmap.ovel_nor)
                val l = LanguageType.ENGLISH.value
                restartMainWithLanguage(l)
            }
            "tc"->{
                LanguageManager.setLanguage("tc")
                LanguageManager.setAutoLanguage(false)
                LanguageManager.setLanguageIndex(3)
                bindingView.zidongImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.jtzwImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.engImage.setImageResource(R.mipmap.ovel_nor)
                bindingView.ftzwImage.setImageResource(R.mipmap.ovel_select)
                val l = LanguageType.TC.value
                restartMainWithLanguage(l)
            }
            else->{}
        }
    }


    /**
     * Restarts the app in the chosen language.
     */
    private  fun restartMainWithLanguage(l:String){
        // Below API 24 the locale is applied to this context directly before the restart.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LocaleUtils.applyLocale(this,l)
        }

        val intent = Intent(this,MainActivity::class.java)
        // A new task that clears the old one, so every existing screen is dropped and recreated
        // with the new language. The extras match those that submitOrder sends to MainActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("type",0)
        intent.putExtra("isskip",true)
        startActivity(intent)
        // Sets the navigation bar color just before this screen finishes.
        window.navigationBarColor = QuoteUtils.colorOf(R.color.color_0f10)
        finish()
    }
}
