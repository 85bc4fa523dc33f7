/*
 * Shows the signed-in user's profile, read from the user-info JSON cached in Preferences, and lets
 * the user edit single fields or replace the portrait. initView fills every field, both avatars
 * and a QR code from that cache. onClick opens an editor screen with one of four request codes,
 * and onActivityResult writes the returned text into the matching view. It then calls getUserInfo,
 * which fetches the profile from the server, saves it back to the cache and calls initView again.
 * modifyImg chains three steps: pick one cropped image, upload it, then post the returned path as
 * the new portrait.
 */
package com.talbenex.edu.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityBasicInformationBinding
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.bean.HeadImgBean
import com.talbenex.edu.ui.main.bean.UpLoadFileBean
import com.talbenex.edu.ui.main.bean.UserInfo
import com.talbenex.edu.utils.QRCodeUtil
import com.talbenex.edu.utils.camera.CameraAlbumsUtils
import com.talbenex.edu.utils.camera.MyResultCallback
import com.talbenex.edu.utils.loadImg.ImageLoader
import com.talbenex.edu.utils.shared_preferences.Preferences
import com.talbenex.edu.view.CircleImageView

import java.io.File

class BasicInformationActivity :
    BaseActivity<IBasePresenter, ActivityBasicInformationBinding>() {

    private var imgList: List<LocalMedia>? = null
    override fun isNeedTransparentBar(): Boolean? {
        return true
    }

    /**
     * Together with isNeedTransparentBar returning true, the title bar is restyled as white text
     * and back icon on a transparent background, and the activity itself handles clicks for every
     * editable row.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitle)?.text = "基本信息"
        findViewById<TextView>(R.id.tvTitle)?.setTextColor(Color.WHITE)
        findViewById<ImageView>(R.id.iv_back)?.setImageResource(R.drawable.icon_back_write)
        findViewById<LinearLayout>(R.id.ll_title)?.setBackgroundColor(Color.TRANSPARENT)
        findViewById<RelativeLayout>(R.id.rl_modif_img)?.setOnClickListener(this)
        initView()
        findViewById<RelativeLayout>(R.id.rl_nick_name)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_name)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_sex)?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_phone)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_modify_password)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
    }

    /**
     * Does nothing when the cache is missing or blank, leaving the layout defaults. It can run
     * repeatedly, because each call overwrites every field from whatever the cache holds now.
     */
    private fun initView() {
        val userInfoJson = Preferences.getUserInfo() ?: ""
        if (userInfoJson.isNotBlank()) {
            // A parse that yields null skips all the view updates below through user?.run.
            val user: UserInfo? = Gson().fromJson(userInfoJson, UserInfo::class.java)
            user?.run {
                ImageLoader.loadImage(
                    this@BasicInformationActivity,
                    userPortraitUrl,
                    findViewById<CircleImageView>(R.id.iv_header)
                )
                ImageLoader.loadImage(
                    this@BasicInformationActivity,
                    userPortraitUrl,
                    findViewById<CircleImageView>(R.id.iv_small_head)
                )
                findViewById<TextView>(R.id.tv_name)?.text = userNikname ?: ""
                // For example, userTypeIdName "Teacher" and userId 42 give "Teacher      ID: 42".
                // A null in either is printed as the text "null" by the string template.
                findViewById<TextView>(R.id.tv_post)?.text =
                    "${userTypeIdName}      ID: ${userId}"
                // Unlike tv_name above, the raw nickname is assigned here with no empty-string
                // fallback.
                findViewById<TextView>(R.id.tv_nick_nale)?.text = userNikname
                findViewById<TextView>(R.id.tv_user_name)?.text = userName
                // Only the exact string "1" selects the first label. Any other value, null
                // included, shows the second.
                if (userSex == "1") {
                    findViewById<TextView>(R.id.tv_sex)?.text =
                        "男"
                } else {
                    findViewById<TextView>(R.id.tv_sex)?.text =
                        "女"
                }
                findViewById<TextView>(R.id.tv_phone)?.text = userTel ?: ""
                // The dimension resource is converted to pixels and truncated by toInt, then
                // passed as the size argument when the QR bitmap is built from userQRCodeUrl.
                val size =
                    mContext.resources.getDimension(R.dimen.s_195dp).toInt()
                mBinding.ivErweima.setImageBitmap(
                    QRCodeUtil.createQRCodeBitmap(
                        userQRCodeUrl,
                        size
                    )
                )
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.rl_modif_img -> {
                modifyImg()
            }
            R.id.rl_nick_name -> {
                val intent =
                    Intent(this@BasicInformationActivity, ModifyUserInfoActivity::class.java)
                intent.putExtra(ModifyUserInfoActivity.TITLE, "修改昵称")
                intent.putExtra(ModifyUserInfoActivity.TYPE, "1")
                // Request codes 1000 to 1003 must match the branches in onActivityResult, which
                // decide which TextView receives the returned text.
                startActivityForResult(intent, 1000)
            }
            R.id.rl_name -> {
                val intent =
                    Intent(this@BasicInformationActivity, ModifyUserInfoActivity::class.java)
                intent.putExtra(ModifyUserInfoActivity.TITLE, "修改姓名")
                intent.putExtra(ModifyUserInfoActivity.TYPE, "2")
                startActivityForResult(intent, 1001)
            }
            R.id.rl_sex -> {
                val intent =
                    Intent(this@BasicInformationActivity, ModifyUserInfoActivity::class.java)
                intent.putExtra(ModifyUserInfoActivity.TITLE, "修改性别")
                intent.putExtra(ModifyUserInfoActivity.TYPE, "3")
                // Sends the sex label currently on screen, so the editor receives the displayed
                // text rather than the cached code.
                intent.putExtra(ModifyUserInfoActivity.SEX, findViewById<TextView>(R.id.tv_sex)?.text ?: "")
                startActivityForResult(intent, 1002)
            }
            R.id.rl_phone -> {
                // The phone editor is a different activity, but it is given the same extra keys as
                // ModifyUserInfoActivity.
                val intent = Intent(this@BasicInformationActivity, ModifyPhoneActivity::class.java)
                intent.putExtra(ModifyUserInfoActivity.TITLE, "修改电话")
                intent.putExtra(ModifyUserInfoActivity.TYPE, "4")
                startActivityForResult(intent, 1003)
            }
            R.id.tv_modify_password -> {
                // Started without a request code, so no result returns here and nothing on this
                // screen is refreshed after a password change.
                startActivity(Intent(this@BasicInformationActivity, ModifyPassWordActivity::class.java))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or otherwise non-OK result changes nothing and triggers no refetch.
        if (resultCode != Activity.RESULT_OK) return
        // If data is null, title is null and the matching TextView is set to empty.
        val title = data?.getStringExtra("title")
        when (requestCode) {
            1000 -> {
                findViewById<TextView>(R.id.tv_nick_nale)?.text = title
            }
            1001 -> {
                findViewById<TextView>(R.id.tv_user_name)?.text = title
            }
            1002 -> {
                findViewById<TextView>(R.id.tv_sex)?.text = title
            }
            1003 -> {
                findViewById<TextView>(R.id.tv_phone)?.text = title
            }
        }
        // The value shown just above is provisional. The refetch replaces it, along with every
        // other field, with the server's copy once the request succeeds.
        getUserInfo()
    }

    /**
     * Opens the camera/album picker limited to one cropped image. The callback then uploads each
     * picked file, and on success saves the first returned path as the portrait.
     */
    private fun modifyImg() {
        CameraAlbumsUtils
            .getInstance(mContext)
            .setSelectionData(imgList)
            .setCbCrop(true)
            .setMaxSelectNum(1)
            .setMyResultCallback(object :
                MyResultCallback() {
                override fun onResult(result: List<LocalMedia>) {
                    // The loading dialog opened here is closed only by the upload callbacks, on
                    // success or failure, not by the later portrait request.
                    getLoadingDialog()
                    val request = RequestParams.getInstance(mContext).setUrl("/file/uploads")
                    for (media in result) {
                        // Each picked item is added under the same "file" key, so with the limit
                        // of one the request normally carries a single file.
                        request.addParamFiles("file", File(media.realPath))
                    }
                    request.setOnResponseClass(UpLoadFileBean::class.java)
                        .setOnResponse(object :
                            IResponseView<UpLoadFileBean>() {
                            override fun onSuccess(dataBean: UpLoadFileBean?) {
                                closeLoadingView()
                                RequestParams()
                                    .setUrl("/capi/eduserport")
                                    .addParams(
                                        "userPortraitUrl",
                                        dataBean?.run { dataList?.get(0)?.pathUrl } ?: ""
                                    )
                                    .setOnResponseClass(HeadImgBean::class.java)
                                    .setOnResponse(object :
                                        IResponseView<HeadImgBean>() {
                                        override fun onSuccess(dataBean: HeadImgBean?) {
                                            // Both avatars are reloaded from the URL returned by
                                            // the save call, with corner radius 90, so they update
                                            // before the profile refetch finishes.
                                            ImageLoader.loadImageRoundedCorners(
                                                this@BasicInformationActivity,
                                                dataBean?.userPortraitUrl,
                                                findViewById<CircleImageView>(R.id.iv_header), 90
                                            )
                                            ImageLoader.loadImageRoundedCorners(
                                                this@BasicInformationActivity,
                                                dataBean?.userPortraitUrl,
                                                findViewById<CircleImageView>(R.id.iv_small_head),90
                                            )
                                            // Refetches so the cached JSON also holds the new
                                            // portrait URL, which makes later initView calls
                                            // consistent.
                                            getUserInfo()
                                        }

                                        override fun onFailure(code: Int, errorMsg: String) {
                                            super.onFailure(code, errorMsg)

                                        }
                                    })
                                    .setMethod(RequestMethod.POST_JSON)
                                    .request()
                            }

                            override fun onFailure(code: Int, errorMsg: String) {
                                super.onFailure(code, errorMsg)
                                closeLoadingView()
                            }
                        })
                        .postFile()
                }
            })
            .init()
    }

    /**
     * Posts to the user-info endpoint and, on success, serializes the returned bean back into the
     * cache and re-renders from it. On failure the cache and views are left as they were.
     */
    private fun getUserInfo() {
        RequestParams().setUrl("/capi/userinfo")
            .setMethod(RequestMethod.POST_JSON)
            .setOnResponseClass(UserInfo::class.java)
            .setOnResponse(object :
                IResponseView<UserInfo>() {
                override fun onSuccess(dataBean: UserInfo?) {
                    val userInfoJson = Gson().toJson(dataBean)
                    Preferences.saveUserInfo(userInfoJson)
                    initView()
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)

                }
            })
            .request()
    }
}
