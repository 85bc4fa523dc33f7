package com.talbenex.edu;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talbenex.edu.ui.main.home.MainActivity;
import com.talbenex.edu.ui.main.home.jiayuan.ThreeFragment;

import org.junit.Test;

public class CommunityJobsTest extends AppTest {

    @Test
    public void probe() throws Exception {
        signedIn("13600009001");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.fl_three).performClick();
        waitFor(() -> true);
        ThreeFragment three = (ThreeFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":2");
        for (Fragment f : three.getChildFragmentManager().getFragments()) {
            RecyclerView rv = f.getView().findViewById(R.id.mCXRecyclerView);
            waitFor(() -> rv.getAdapter().getItemCount() > 2);
            System.out.println("PROBE " + f + " count " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " h=" + rv.getHeight());
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView t = rv.getChildAt(i).findViewById(R.id.tv_title);
                System.out.println("PROBE  row " + (t == null ? null : t.getText()) + " h=" + rv.getChildAt(i).getHeight());
            }
            System.out.println("PROBE empty " + f.getView().findViewById(R.id.iv_empty).getVisibility());
        }
        screen(main, "probe");
    }
}
