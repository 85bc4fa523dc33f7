/*
 * Edits one profile field of the current user, picked by the TYPE extra: types "1", "2" and "4"
 * show a text box, and type "3" swaps it for a two-option selector. initData sets the labels and
 * the starting selection from the intent. onClick keeps sex in step with the check icons. submit
 * sends the value through one of four methods, each posting JSON to its own path. On success the
 * activity returns RESULT_OK with the sent text under "title" and finishes; on failure it stays
 * open.
 */
package com.talbenex.edu.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityModifyInfoBinding
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.bean.UsercoinBean
import com.talbenex.edu.view.ZoomTextView

class ModifyUserInfoActivity : BaseActivity<IBasePresenter, ActivityModifyInfoBinding>() {

    /**
     * Shown as the header text; becomes "" when the TITLE extra is missing.
     */
    private var title: String? = null
    private var type: String? = null
    /**
     * Code sent for type "3". It stays "1" unless the SEX extra equals the second literal checked
     * in initData or the user taps tv_w.
     */
    var sex = "1"
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        // A missing TYPE extra becomes "", so no branch of the when below matches and the layout's
        // own labels and hint stay.
        title = intent?.getStringExtra(TITLE) ?: ""
        type = intent?.getStringExtra(TYPE) ?: ""
        val currentSex = intent?.getStringExtra(SEX) ?: ""
        // Any SEX value other than the two literals leaves the icons as laid out and sex at "1".
        if (currentSex == "男") {
            findViewById<TextView>(R.id.tv_m).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check, 0, 0, 0)
            findViewById<TextView>(R.id.tv_w).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_un_check, 0, 0, 0)
            sex = "1"
        } else if (currentSex == "女") {
            findViewById<TextView>(R.id.tv_m).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_un_check, 0, 0, 0)
            findViewById<TextView>(R.id.tv_w).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check, 0, 0, 0)
            sex = "2"
        }
        findViewById<TextView>(R.id.tvTitle)?.text = title
        findViewById<ZoomTextView>(R.id.tv_submit)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_m)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_w)?.setOnClickListener(this)
        // The text types only change the label and hint of the same edit box; type "3" hides
        // rl_edit and shows rl_selct instead.
        when (type) {
            "1" -> {
                findViewById<TextView>(R.id.tv_name)?.text = "昵称："
                findViewById<EditText>(R.id.et_text)?.hint = "请输入新昵称"
            }
            "2" -> {
                findViewById<TextView>(R.id.tv_name)?.text = "姓名："
                findViewById<EditText>(R.id.et_text)?.hint = "请输入姓名"
            }
            "3" -> {
                findViewById<RelativeLayout>(R.id.rl_edit)?.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_selct)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_text)?.text = "性别："
            }
            "4" -> {
                findViewById<TextView>(R.id.tv_name)?.text = "电话："
                findViewById<EditText>(R.id.et_text)?.hint = "请输入电话"
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_submit -> {
                submit()
            }
            // Each option selects its own sex, "1" or "2", and moves the check icon to it, so the
            // icons and the stored code stay in step; tapping the selected one keeps it.
            R.id.tv_m -> {
                findViewById<TextView>(R.id.tv_m).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check, 0, 0, 0)
                findViewById<TextView>(R.id.tv_w).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_un_check, 0, 0, 0)
                sex = "1"
            }
            R.id.tv_w -> {
                findViewById<TextView>(R.id.tv_m).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_un_check, 0, 0, 0)
                findViewById<TextView>(R.id.tv_w).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_check, 0, 0, 0)
                sex = "2"
            }
        }
    }

    private fun submit() {
        // Type "3" sends the stored sex code rather than the edit text, so an empty edit box does
        // not stop it.
        if (type == "3") {
            modifySex(sex)
        }
        else {
            val text = findViewById<EditText>(R.id.et_text).text
            // Null, empty or whitespace-only input returns silently, with no request and no
            // message.
            if (text.isNullOrBlank()) {
                return
            }
            // A type other than "1", "2" or "4" sends nothing.
            when (type) {
                "1" -> {
                    modifyNicName(text.toString())
                }
                "2" -> {
                    modifyName(text.toString())
                }
                "3" -> {
                    modifySex(text.toString())
                }
                "4" -> {
                    modifyPhone(text.toString())
                }
            }

        }

    }

    /**
     * Posts userSex with the code "1" or "2". The result intent therefore carries that code, not a
     * display label.
     */
    private fun modifySex(text: String) {
        RequestParams()
                .setUrl("/capi/usersex")
                .addParams("userSex", text)
                .setMethod(RequestMethod.POST_JSON)
                .setOnResponseClass(UsercoinBean::class.java)
                .setOnResponse(object : IResponseView<UsercoinBean?>() {
                    // The response body is not read; reaching onSuccess is enough to report the
                    // new value back to the caller.
                    override fun onSuccess(res: UsercoinBean?) {
                        val intent = Intent()
                        // The key "title" is the same text as TITLE, so a caller can read the
                        // result with the constant it used to start this screen.
                        intent.putExtra("title", text)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    // Failure handling is left to IResponseView's default. The activity does not
                    // finish, so the user can edit and submit again.
                    override fun onFailure(code: Int, msg: String?) {
                        super.onFailure(code, msg)
                    }
                })
                .request()
    }

    /**
     * Same request-and-return pattern as modifySex, posting userNikname to the nickname path.
     */
    private fun modifyNicName(text: String) {
        RequestParams()
                .setUrl("/capi/usernk")
                .addParams("userNikname", text)
                .setMethod(RequestMethod.POST_JSON)
                .setOnResponseClass(UsercoinBean::class.java)
                .setOnResponse(object : IResponseView<UsercoinBean?>() {
                    override fun onSuccess(res: UsercoinBean?) {
                        val intent = Intent()
                        intent.putExtra("title", text)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        super.onFailure(code, msg)
                    }
                })
                .request()
    }

    /**
     * Same pattern, posting userName.
     */
    private fun modifyName(text: String) {
        RequestParams()
                .setUrl("/capi/username")
                .addParams("userName", text)
                .setMethod(RequestMethod.POST_JSON)
                .setOnResponseClass(UsercoinBean::class.java)
                .setOnResponse(object : IResponseView<UsercoinBean?>() {
                    override fun onSuccess(res: UsercoinBean?) {
                        val intent = Intent()
                        intent.putExtra("title", text)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        super.onFailure(code, msg)
                    }
                })
                .request()
    }

    /**
     * Same pattern, posting userTel; the text is sent as typed, without format checks here.
     */
    private fun modifyPhone(text: String) {
        RequestParams()
                .setUrl("/capi/usertel")
                .addParams("userTel", text)
                .setMethod(RequestMethod.POST_JSON)
                .setOnResponseClass(UsercoinBean::class.java)
                .setOnResponse(object : IResponseView<UsercoinBean?>() {
                    override fun onSuccess(res: UsercoinBean?) {
                        val intent = Intent()
                        intent.putExtra("title", text)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        super.onFailure(code, msg)
                    }
                })
                .request()
    }

    private fun modifySex1() {

    }

    /**
     * Extra keys that callers use to pass the title, field type and current sex label into this
     * screen.
     */
    companion object{
        val TITLE = "title"
        val TYPE = "type"
        val SEX = "sex"
    }
}
