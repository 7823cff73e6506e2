/*
 * Starts the app and checks that the dashboard's grid shows one item for each content type the
 * server sent, in the order the server sent them, then prints those names and the visible
 * bottom-bar texts.
 */
package com.zentetor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentetor.activities.HomeActvity;
import com.zentetor.beans.BaseBean;
import com.zentetor.beans.ContentTypeItemBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The start job; the README's start command runs this test, which prints what the dashboard shows.
 */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensTheDashboardWithTheServersContentTypes() {
        HomeActvity home = startApp();

        // The dashboard's intent carries the config bean under the key BaseBean, and its content
        // names give the expected grid size and order.
        BaseBean baseBean = home.getIntent().getParcelableExtra("BaseBean");
        List<String> names = new ArrayList<>();
        for (ContentTypeItemBean item : baseBean.getContentType()) {
            names.add(item.getContentName());
        }
        RecyclerView grid = home.findViewById(R.id.home_recyclerview);
        assertEquals(names.size(), grid.getAdapter().getItemCount());
        assertEquals(List.of("Typing Games", "Typing Tutorials"), names);

        System.out.println("Dashboard content: " + String.join(", ", names));
        // Only the visible texts among these three are printed, so the output matches what the
        // screen shows for the current user.
        for (int id : new int[]{R.id.login_info_bottom, R.id.tv_login, R.id.tv_upgrade_or_freetrial}) {
            TextView text = home.findViewById(id);
            if (text.getVisibility() == View.VISIBLE) {
                System.out.println("Bottom bar: " + text.getText());
            }
        }
    }
}
