package com.talbenex.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talbenex.edu.databinding.LayoutMainBottomBinding;
import com.talbenex.edu.ui.main.home.CourseListFragment;
import com.talbenex.edu.ui.main.home.MainActivity;
import com.talbenex.edu.ui.main.home.TwoFragment;
import com.talbenex.edu.ui.main.home.VideoDetailsActivity;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

import org.junit.Test;

public class CourseJobsTest extends AppTest {

    @Test
    public void probe() throws Exception {
        signedIn("13800008001");
        MainActivity main = start(MainActivity.class);
        LayoutMainBottomBinding bottom = LayoutMainBottomBinding.bind(main.findViewById(R.id.fl_all));
        bottom.flTwo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TwoFragment two = (TwoFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":1");
        waitFor(() -> two.getChildFragmentManager().getFragments().size() > 0);
        for (Fragment f : two.getChildFragmentManager().getFragments()) System.out.println("FRAG " + f);
        CourseListFragment list = (CourseListFragment) two.getChildFragmentManager().getFragments().get(0);
        CXRecyclerView rv = list.getView().findViewById(R.id.mCXRecyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() > 3);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("COUNT " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " h=" + rv.getHeight());
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            System.out.println("CHILD " + i + " pos=" + rv.getChildAdapterPosition(c) + " " + c.getHeight());
        }
        screen(main, "probe-course");
        View item = rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_layout);
        item.performClick();
        VideoDetailsActivity player = next(main, VideoDetailsActivity.class);
        idleFor(2);
        CXRecyclerView prv = player.findViewById(R.id.recycleView);
        System.out.println("PCOUNT " + prv.getAdapter().getItemCount() + " children " + prv.getChildCount() + " h=" + prv.getHeight());
        for (int i = 0; i < prv.getChildCount(); i++) {
            View c = prv.getChildAt(i);
            System.out.println("PCHILD " + i + " pos=" + prv.getChildAdapterPosition(c) + " " + c.getHeight() + " " + c.getTop());
        }
        screen(player, "probe-player");
        idleFor(25);
        screen(player, "probe-player2");
    }
}
