package com.talbenex.edu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talbenex.edu.databinding.LayoutMainBottomBinding;
import com.talbenex.edu.ui.main.bean.UserInfo;
import com.talbenex.edu.ui.main.home.MainActivity;
import com.talbenex.edu.utils.shared_preferences.Preferences;

import org.junit.Test;

import backend.Store;

/** Jobs 23 to 31: the mine tab and the screens it opens, against the backend stand-in. */
public class MineJobsTest extends AppTest {

    /** Main frame switched to the mine tab. */
    private static MainActivity minePage() {
        MainActivity main = start(MainActivity.class);
        LayoutMainBottomBinding.bind(main.findViewById(R.id.fl_all)).flFour.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void headerAndCountersComeFromUserInfo() {
        Store.User user = signedIn("13923000001");
        synchronized (backend.store) {
            user.nickName = "头部用户";
            user.coin = 12.5;
        }
        MainActivity main = minePage();
        waitFor(() -> "头部用户".equals(text(main, R.id.tv_name)));
        assertEquals("学员      ID: " + user.id, text(main, R.id.tv_post));
        assertEquals("12.50", text(main, R.id.tv_currency));
        assertEquals("0", text(main, R.id.tv_one_stu));
        assertEquals("电话：400-800-1234", text(main, R.id.tv_tel));
        UserInfo cached = new Gson().fromJson(Preferences.getUserInfo(), UserInfo.class);
        assertEquals(String.valueOf(user.id), cached.getUserId());
    }
}
