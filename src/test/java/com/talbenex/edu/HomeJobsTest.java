package com.talbenex.edu;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.talbenex.edu.ui.main.home.MainActivity;

import org.junit.Test;

public class HomeJobsTest extends AppTest {

    @Test
    public void explore() throws Exception {
        signedIn("13870000001");
        MainActivity main = start(MainActivity.class);
        RecyclerView rv = main.findViewById(R.id.recycleView);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 2);
        idleFor(1);
        System.out.println("EXPLORE rv h=" + rv.getHeight() + " children=" + rv.getChildCount() + " count=" + rv.getAdapter().getItemCount());
        for (int i = 0; i < rv.getChildCount(); i++) {
            System.out.println("EXPLORE child " + i + " " + rv.getChildAt(i) + " h=" + rv.getChildAt(i).getHeight());
        }
        idleFor(4);
        screen(main, "home-explore");
    }
}
