/*
 * Screen that spends the user's 元世界币 in one of four modes chosen by the "type" intent extra:
 * activation code ("1"), options ("2"), cash ("3") or study card ("4"). On start it reads type,
 * count and current from the intent and posts to /capi/initdata. When an InitData arrives, setData
 * relabels the shared form and shows the rate text for that mode. Tapping submit routes by the
 * same type to getQq, getXj or getXxk; each checks the input locally, posts to its own endpoint
 * and, on success, logs an analytics event and closes the screen. An empty or unknown type matches
 * no branch, so the form stays unlabeled and submit does nothing.
 */
package com.talbenex.edu.ui.main.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityExchangeBinding
import com.talbenex.edu.net.GlobalUrl
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.bean.InitData
import com.talbenex.edu.ui.main.bean.UsercoinBean
import com.talbenex.edu.ui.webview.WebViewActivity
import com.talbenex.edu.umeng.UMUploadDataUtil
import com.talbenex.edu.utils.InitUtils
import com.talbenex.edu.utils.ToastUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class ExchangeActivity : BaseActivity<IBasePresenter, ActivityExchangeBinding>() {
    /**
     * Intent extra keys; all three values are read with getStringExtra and parsed as numbers
     * later.
     */
    companion object {
        const val TYPE = "type"
        const val CURRENT = "current"
        const val COUNT = "count"
    }

    /**
     * In options and cash modes, count is the available balance that input is checked against. In
     * study-card mode, count is the card's cost and current is the balance. All three stay null
     * until initData assigns them.
     */
    private var type: String? = null
    private var count: String? = null
    private var current: String? = null

    override fun initData(savedInstanceState: Bundle?) {
        getInitData()

        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvRight)?.setOnClickListener(this)
        // Missing extras fall back to "", "0" and "0.0", so the later count!! and current!! reads
        // get a value rather than null.
        type = intent?.getStringExtra(TYPE) ?: ""
        count = intent?.getStringExtra(COUNT) ?: "0"
        current = intent.getStringExtra(CURRENT) ?: "0.0"
        findViewById<TextView>(R.id.tv_submit)?.setOnClickListener(this)
        // In study-card mode the amount is fixed. The field shows count plus a unit suffix and is
        // locked, and getXxk sends this field text as coinCount.
        if (type == "4") {
            findViewById<EditText>(R.id.et_name)?.setText(count + "枚元世界币")
            findViewById<EditText>(R.id.et_name)?.isEnabled = false
            findViewById<EditText>(R.id.et_name)?.setTextColor(Color.RED)
        }
        // 运维埋点
        uploadOperationEvent()
    }

    /**
     * 运维埋点
     */
    private fun uploadOperationEvent() {
        // Logs entry into a mode with stage 1; each success callback logs the same key with stage
        // 2. Type "1" and any other value log nothing.
        when (type) {
            "2" ->
                //兑换期权
                UMUploadDataUtil.getInstance().eventExchange(1, "exchangeOptions")
            "3" ->
                //兑换现金
                UMUploadDataUtil.getInstance().eventExchange(1, "exchangeCash")
            "4" ->
                //兑换学习卡
                UMUploadDataUtil.getInstance().eventExchange(1, "exchangeCard")
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(view: View?) {
        // A null view or an id outside these three falls through every branch and does nothing.
        val id = view?.id
        //返回
        if (id != null && id == R.id.iv_back) {
            finish()

        } else if (id != null && id == R.id.tvRight) {
            //说明
            WebViewActivity.actionStart(mContext, "兑换说明", GlobalUrl.H5_XUEXIKA_DUIHUAN_SHUOMING)

        } else if (id != null && id == R.id.tv_submit) {
            when (type) {
                "1" -> {//激活码兑换
                }
                "2" -> {//兑换期权
                   getQq()
                }
                "3" -> {
                    getXj()
                }
                "4" -> {
                    getXxk()
                }
            }

        }
    }

    /**
     * 兑换期权
     */
    private fun getQq() {

        // Checks run in order, and the first failure shows its toast and returns: empty amount,
        // then an amount that won't parse or exceeds count, then an empty ID, then an ID rejected
        // by InitUtils.isIDNumber.
        val amount = findViewById<EditText>(R.id.et_name)?.text.toString().trim()

        if (amount.isEmpty()) {
            ToastUtil.showToast("请输入数量")
            return
        }
        try {
            if (count!!.toDouble() < findViewById<EditText>(R.id.et_name).text.toString().toDouble()) {
                ToastUtil.showToast("输入元世界币数必须小于等于当前可用元世界币数")
                return
            }
        } catch (e: Exception) {
            ToastUtil.showToast("请输入正确的数量")
            return
        }
        val idCard = findViewById<EditText>(R.id.et_idCard)?.text.toString().trim()
        if (idCard.isEmpty()) {
            ToastUtil.showToast("请输入身份证号")
            return
        }
        val userCard = findViewById<EditText>(R.id.et_idCard)?.text.toString()
        if (!InitUtils.isIDNumber(userCard.trim())) {
            ToastUtil.showToast("输入的身份证号有误")
            return
        }
        // The posted coinCount and userCard are the raw field text, not the trimmed strings
        // checked above.
        RequestParams()
            .setMethod(RequestMethod.POST_JSON)
            .setUrl("/capi/excoption")
            .addParams("coinCount", findViewById<EditText>(R.id.et_name)?.text?.toString() ?: "")
            .addParams("userCard", findViewById<EditText>(R.id.et_idCard)?.text?.toString() ?: "")
            .setOnResponseClass(UsercoinBean::class.java)
            .setOnResponse(object : IResponseView<UsercoinBean>() {
                // Success logs stage 2 of the options event and closes this activity.
                override fun onSuccess(data: UsercoinBean) {
                    ToastUtil.showToast("兑换成功")
                    // 运维埋点
                    UMUploadDataUtil.getInstance().eventExchange(2, "exchangeOptions")
                    finish()
                }

                // Failure handling is left to IResponseView's default behaviour.
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                }
            }).request()
    }

    /**
     * 兑换现金
     */
    private fun getXj() {
        // Same amount checks as getQq but without the ID-card steps, and only coinCount is posted.
        val amount = findViewById<EditText>(R.id.et_name)?.text.toString().trim()

        if (amount.isEmpty()) {
            ToastUtil.showToast("请输入数量")
            return
        }
        try {
            if (count?.toDouble()!! < findViewById<EditText>(R.id.et_name).text.toString().toDouble()) {
                ToastUtil.showToast("输入元世界币数必须小于等于当前可用元世界币数")
                return
            }
        } catch (e: Exception) {
            ToastUtil.showToast("请输入正确的数量")
            return
        }
        RequestParams()
            .setMethod(RequestMethod.POST_JSON)
            .setUrl("/capi/exmon")
            .addParams("coinCount", findViewById<EditText>(R.id.et_name)?.text?.toString() ?: "")
            .setOnResponseClass(UsercoinBean::class.java)
            .setOnResponse(object : IResponseView<UsercoinBean>() {
                override fun onSuccess(data: UsercoinBean) {
                    ToastUtil.showToast("兑换成功")
                    // 运维埋点
                    UMUploadDataUtil.getInstance().eventExchange(2, "exchangeCash")
                    finish()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                }
            }).request()
    }

    /**
     * 兑换学习卡
     */
    private fun getXxk() {
        // Blocks only when current parses below count. For example, current "10.5" and count "20"
        // show the not-enough toast. A parse failure is only printed, so the request still goes
        // out.
        try {
                if (current!!.toDouble() < count!!.toDouble()) {
                    ToastUtil.showToast("您当前元世界币数不够,不能进行兑换")
                    return

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // coinCount here is the locked field text set in initData.
        RequestParams()
            .setMethod(RequestMethod.POST_JSON)
            .setUrl("/capi/exwebcard")
            .addParams("coinCount", findViewById<EditText>(R.id.et_name)?.text?.toString() ?: "")
            .setOnResponseClass(UsercoinBean::class.java)
            .setOnResponse(object : IResponseView<UsercoinBean>() {
                override fun onSuccess(data: UsercoinBean) {
                    ToastUtil.showToast("兑换成功")
                    // 运维埋点
                    UMUploadDataUtil.getInstance().eventExchange(2, "exchangeCard")
                    finish()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                }
            }).request()


    }

    /**
     * Loads the exchange rates used by setData; a null body is ignored, so the form keeps its
     * layout defaults.
     */
    private fun getInitData() {
        RequestParams()
            .setMethod(RequestMethod.POST_JSON)
            .setUrl("/capi/initdata")
            .setMethod(RequestMethod.POST_JSON)
            .setOnResponseClass(InitData::class.java)
            .setOnResponse(object : IResponseView<InitData>() {
                override fun onSuccess(data: InitData?) {
                    if (data != null) {
                        setData(data)
                    }

                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                }
            }).request()
    }

    /**
     * Shared two-decimal formatter. setData sets HALF_DOWN on it each call, so an exact tie rounds
     * toward zero: a BigDecimal of 0.125 shows as "0.12".
     */
    private val mDecimalFormat = DecimalFormat("0.00")
    private fun setData(data: InitData) {
        // tvRight is hidden here for every mode; only study-card mode makes it visible again, with
        // its explanation text.
        findViewById<TextView>(R.id.tvRight)?.visibility = View.GONE
        mDecimalFormat.roundingMode = RoundingMode.HALF_DOWN
        when (type) {
            "1" -> {//激活码兑换
                // Activation-code mode shows only the code field, hiding the balance line, the
                // ID-card row and its divider.
                findViewById<TextView>(R.id.tvTitle)?.text = "激活兑换码"
                findViewById<TextView>(R.id.tv_name)?.text = "激活码:"
                findViewById<EditText>(R.id.et_name)?.hint = "请输入激活码"
                findViewById<TextView>(R.id.tv_type)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_idCard)?.visibility = View.GONE
                findViewById<View>(R.id.view_line)?.visibility = View.GONE

            }
            "2" -> {//兑换期权
                findViewById<TextView>(R.id.tvTitle)?.text = "兑换期权"
                findViewById<TextView>(R.id.tv_name)?.text = "兑换元世界币数:"
                findViewById<EditText>(R.id.et_name)?.hint = "请输入数量"
                findViewById<TextView>(R.id.tv_type)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_idCard)?.visibility = View.VISIBLE
                findViewById<View>(R.id.view_line)?.visibility = View.VISIBLE
                // Options available = balance / coins per option, to two places. For example,
                // count "100" and coinExOption "20" give 5, shown as "5.00"; "100" and "3" give
                // "33.33". A missing or zero rate shows "0.00".
                val rate = BigDecimal(data.coinExOption ?: "0")
                // BigDecimal(count) needs count to be a plain decimal string; the intent default
                // "0" gives 0.00.
                val number = if (rate.signum() == 0) BigDecimal.ZERO else BigDecimal(count).divide(rate, 2, RoundingMode.HALF_DOWN)
                findViewById<TextView>(R.id.tv_type)?.text =
                    "当前可用元世界币" + count + "枚，可兑换" + mDecimalFormat.format(number) + "期权"

            }
            "3" -> {//兑换现金
                findViewById<TextView>(R.id.tvTitle)?.text = "兑换现金"
                findViewById<TextView>(R.id.tv_name)?.text = "兑换元世界币:"
                findViewById<EditText>(R.id.et_name)?.hint = "请输入数量"
                findViewById<TextView>(R.id.tv_type)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_idCard)?.visibility = View.GONE
                findViewById<View>(R.id.view_line)?.visibility = View.GONE
                // Cash equals count × coinExMon, with rounding only at display. For example, "100"
                // × "0.35" gives 35.00, and a missing rate gives "0.00". As above, count must
                // parse as a decimal.
                val number = BigDecimal(count).multiply(BigDecimal(data.coinExMon ?: "0"))
                findViewById<TextView>(R.id.tv_type)?.text =
                    "当前可用元世界币" + count + "枚，可兑换" + mDecimalFormat.format(number) + "元人民币"

            }
            "4" -> {//兑换学习卡
                // Study-card mode shows no rate line, since initData already fixed the amount. It
                // is the only mode that re-shows tvRight, which opens the explanation page.
                findViewById<TextView>(R.id.tvTitle)?.text = "兑换互联网实战课卡"
                findViewById<TextView>(R.id.tvRight)?.text = "兑换说明"
                findViewById<TextView>(R.id.tv_name)?.text = "兑换学习卡:"
                findViewById<EditText>(R.id.et_name)?.hint = "请输入数量"
                findViewById<TextView>(R.id.tv_type)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_idCard)?.visibility = View.GONE
                findViewById<View>(R.id.view_line)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvRight)?.visibility = View.VISIBLE
            }
        }
    }


}
