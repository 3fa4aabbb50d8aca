/*
 * A form screen for adding a bank card. The user first picks a region from a four-entry picker.
 * That choice sets bankType to 1–4 and shows or hides the extra form section. On confirm, onClick
 * checks the fields in a fixed order. submitBankCard then posts them as JSON, and on success it
 * moves on in a way chosen by the cardType passed in the intent. bankType is the shared state: the
 * picker sets it, and both validation and the request read it.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.binding.EditFormBinding
import base.BaseActivity
import com.alibaba.fastjson.JSONObject
import network.ApiClient
import network.ApiObserver
import network.RxSchedulers
import popWindow.BJrPopWindow
import utils.QuoteUtils
import com.prinono.eurasian.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class AddBankCardActivity : BaseActivity<EditFormBinding>(), View.OnClickListener {
    /**
     * The order of these four entries matters: the picker index options1 becomes bankType =
     * options1 + 1, so index 1 gives 2 and index 3 gives 4, the two regions that need a swift
     * code.
     */
    private val bankTypes: ArrayList<String> by lazy {
        arrayListOf(
            QuoteUtils.getStringRes(this, R.string.s_xg1),
            QuoteUtils.getStringRes(this, R.string.s_zgnd),
            QuoteUtils.getStringRes(this, R.string.s_mg1), QuoteUtils.getStringRes(this, R.string.s_qtgjdq)
        )
    }
    /**
     * 0 means no region picked yet, and confirm is refused in that state; the picker sets 1–4, and
     * values 2 and 4 make the swift field required and sent.
     */
    private var bankType = 0
    /**
     * Read from the intent extra "type" with default 0; it only decides what happens after a
     * successful submit.
     */
    private var cardType = 0

    private val optionsPicker: OptionsPickerView<String> by lazy {
        // optionsSelectListener is declared further down, but this lazy block runs only on the
        // first show(), after construction, so the listener is already set by then.
        OptionsPickerBuilder(this, optionsSelectListener)
            .setDividerColor(QuoteUtils.colorOf(R.color.color_0f1))
            .setTextColorCenter(QuoteUtils.resolveAttrValue(this, R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setBgColor(QuoteUtils.resolveAttrValue(this, R.color.bg_app))
            .setSubmitColor(QuoteUtils.colorOf(R.color.color_448))
            .setCancelColor(QuoteUtils.colorOf(R.color.color_448))
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .build()
    }

    private fun initView() {
        // The "name" extra is shown in labelTwo; if it is absent the label gets null text.
        val extras = intentExtras
        val title = extras.getString("name")
        cardType = extras.getInt("type", 0)
        bindingView.toolbar.titleText.text = QuoteUtils.getStringRes(this, R.string.s_yhkxx)
        bindingView.toolbar.frameContainer.setOnClickListener(::onBackClick)
        bindingView.labelOne.setOnClickListener(this)
        bindingView.clearIcon.setOnClickListener(this)
        bindingView.inputIcon.setOnClickListener(this)
        bindingView.inputLayout.setOnClickListener(this)
        bindingView.labelTwo.text = title
    }

    private fun submitBankCard() {
        val requestParams = JSONObject()

        requestParams.put("bankArea", bankType)
        // Fields are trimmed of leading and trailing whitespace and control characters (every char
        // <= ' '), the same way the validation in onClick reads them.
        requestParams.put("bankName", bindingView.inputThree.text.toString().trim { it <= ' ' })
        // The account number also has its inner spaces removed, e.g. " 6222 0000 1111 " becomes
        // "622200001111".
        requestParams.put("bankCode", bindingView.inputTwo.text.toString().trim { it <= ' ' }.replace(" ", ""))

        // swiftCode is sent only for the two regions whose form section is made visible by the
        // picker; for other regions the key is omitted.
        if (bankType == 2 || bankType == 4) {
            requestParams.put("swiftCode", bindingView.inputFive.text.toString().trim { it <= ' ' })
        }

        requestParams.put("address", bindingView.inputOne.text.toString().trim { it <= ' ' })
        requestParams.put("remarks", bindingView.inputFour.text.toString().trim { it <= ' ' })

        ApiClient.initApiService(this)
            .bindBankCard(requestParams)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Any>(this) {
                // With cardType 0 the screen goes on to the card list; any other cardType simply
                // closes this screen and returns to the caller.
                override fun onSuccess(data: Any?) {
                    if (cardType == 0) {
                        baseStartActivity(BankCardListActivity::class.java, true)
                    } else {
                        finish()
                    }
                }

                override fun onError(e: Throwable?) {

                }
            })
    }

    /**
     * Whole-string match of either 6 letters plus 2 letters or digits (8 chars) or 6 letters plus
     * 5 letters or digits (11 chars), e.g. "ABCDEF12" passes and "ABCDE123" fails.
     */
    private fun isValidSwiftCode(swiftCode: String): Boolean {
        // 定义正则表达式
        val regex = Regex("^[a-zA-Z]{6}[a-zA-Z0-9]{2}$|[a-zA-Z]{6}[a-zA-Z0-9]{5}$")
        // 使用正则表达式进行验证
        return regex.matches(swiftCode)
    }

    /**
     * Only options1 is used, since the picker has a single column; indices 1 and 3 reveal
     * formLayout and the divider, while indices 0 and 2 hide them.
     */
    private val optionsSelectListener = OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View? ->
        bindingView.noteText.text = bankTypes[options1]
        when (options1) {
            0 -> {
                bankType = 1
                bindingView.formLayout.visibility = View.GONE
                bindingView.divider.visibility = View.GONE
            }

            1 -> {
                bankType = 2
                bindingView.formLayout.visibility = View.VISIBLE
                bindingView.divider.visibility = View.VISIBLE
            }

            2 -> {
                bankType = 3
                bindingView.formLayout.visibility = View.GONE
                bindingView.divider.visibility = View.GONE
            }

            3 -> {
                bankType = 4
                bindingView.formLayout.visibility = View.VISIBLE
                bindingView.divider.visibility = View.VISIBLE
            }

        }
    }


    private fun onBackClick(v: View) {
        finish()
    }

    @SuppressLint("NonConstantResourceId", "SetTextI18n")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.bank_layout -> {
                hideKeyboard()
                optionsPicker.show()

                // The option list is handed to the picker only while no region has been chosen;
                // after a pick the earlier list stays in place.
                if (bankType == 0) {
                    optionsPicker.setPicker(bankTypes)
                }
            }

            R.id.confirm -> {
                // Checks run in order: region, bank name (inputThree), account (inputTwo), swift
                // for regions 2 and 4, then address (inputOne); the first failure shows a toast
                // and stops, and remarks (inputFour) are optional.
                if (bankType == 0) {
                    QuoteUtils.showToastOpt(QuoteUtils.getStringRes(this, R.string.s_qxzyhsz), true)
                    return
                }

                if (QuoteUtils.isTextEmpty(bindingView.inputThree)) {
                    QuoteUtils.showToastOpt(QuoteUtils.getStringRes(this, R.string.s_qsryh), true)
                    return
                }

                if (QuoteUtils.isTextEmpty(bindingView.inputTwo)) {
                    QuoteUtils.showToastOpt(QuoteUtils.getStringRes(this, R.string.s_qsryhzh), true)
                    return
                }

                if (bankType == 2 || bankType == 4) {
                    if (QuoteUtils.isTextEmpty(bindingView.inputFive)) {
                        QuoteUtils.showToastOpt(QuoteUtils.getStringRes(this, R.string.s_qsrswift), true)
                        return
                    }

                    // The swift format is checked only after the emptiness check, so an empty
                    // field gets the "required" toast rather than the format toast.
                    val swiftCode = bindingView.inputFive.text.toString().trim { it <= ' ' }
                    if (!isValidSwiftCode(swiftCode)) {
                        QuoteUtils.showToastOpt(QuoteUtils.getStringRes(this, R.string.s_swift8d11wsz), true)
                        return
                    }
                }

                if (QuoteUtils.isTextEmpty(bindingView.inputOne)) {
                    QuoteUtils.showToastOpt(QuoteUtils.getStringRes(this, R.string.s_qsrlxdz), true)
                    return
                }

                submitBankCard()
            }

            R.id.swift -> {
                // The info popup can't be closed by tapping outside it; its title and content
                // views are looked up inside the popup's own content view.
                val basePopup = BJrPopWindow(this)
                basePopup.setOutSideDismiss(false)
                val title: TextView = basePopup.contentView.findViewById(R.id.title)
                val content: TextView = basePopup.contentView.findViewById(R.id.content)
                title.text = "Swift Code"
                content.text = QuoteUtils.getStringRes(this, R.string.s_swiftcode)
                basePopup.showPopupWindow()
            }

            R.id.yhzh -> {
                val basePopup = BJrPopWindow(this)
                basePopup.setOutSideDismiss(false)
                val title: TextView = basePopup.contentView.findViewById(R.id.title)
                val content: TextView = basePopup.contentView.findViewById(R.id.content)
                title.text = QuoteUtils.getStringRes(this, R.string.s_yhzh)
                content.text = QuoteUtils.getStringRes(this, R.string.s_yhkhkn)
                basePopup.showPopupWindow()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initView, which reads the binding's views and attaches their
        // listeners.
        setContentView(R.layout.a_addbankcard)
        initView()
    }
}
