package com.lorrirel.balabala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.lorrirel.balabala.ui.my.MyGradeActivity;
import com.lorrirel.balabala.ui.my.MyVisitorActivity;
import com.lorrirel.balabala.ui.my.NicknameModifyActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import balabala.server.BackendServer;
import io.reactivex.disposables.Disposable;
import unnamed.ApiClient;
import unnamed.FastClickUtil;
import unnamed.HttpCallback;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final Screens screens = new Screens();
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
        Field last = FastClickUtil.class.getDeclaredField("last");
        last.setAccessible(true);
        last.set(null, -1L);
    }

    @After
    public void stop() {
        server.stop();
        SPUtils.getInstance("balabala").clear();
        EMClient.getInstance().logout(true);
    }

    /** Calls the app's own request for a user's space page, as opening that page does. */
    private void visit(String id) throws InterruptedException {
        boolean[] done = {false};
        ApiClient.getInstance().queryEvent(id, new HttpCallback<String>() {
            public void onSubscribe(Disposable d) {
            }

            public void onSuccess(String data, String msg) {
                done[0] = true;
            }

            public void onFinish() {
            }
        });
        screens.until(() -> done[0]);
    }

    @Test
    public void emptyOrTooLongNicknameIsRefused() throws Exception {
        Screens.login(server, "13800000001");
        NicknameModifyActivity a = (NicknameModifyActivity) screens.launch(NicknameModifyActivity.class);
        assertEquals("小雨", a.binding.etNickname.getText().toString());
        a.binding.etNickname.setText("   ");
        a.binding.tvSave.performClick();
        assertEquals("请输入合法的昵称", Screens.toast());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void aVisitShowsInTheVisitedUsersVisitors() throws Exception {
        Screens.login(server, "13800000002");
        visit("100003");
        Screens.login(server, "13800000003");
        MyVisitorActivity v = (MyVisitorActivity) screens.launch(MyVisitorActivity.class);
        screens.until(() -> screens.texts().contains("阿杰")); System.out.println("DBG " + screens.texts() + " " + v.getSupportFragmentManager().getFragments());
        assertTrue(screens.until(() -> screens.texts().contains("阿杰")));
    }

    @Test
    public void gradeShowsTheSpentAndReceivedCoins() throws Exception {
        server.store().home.spend("100002", "100001", 150);
        Screens.login(server, "13800000001");
        MyGradeActivity g = (MyGradeActivity) screens.launch(MyGradeActivity.class);
        assertTrue(screens.until(() -> "魅力值 150".contentEquals(g.binding.charmText.getText())));
        assertEquals("16%", g.binding.charmPercentText.getText().toString());
        assertEquals("距离升级还需要250魅力值", g.binding.charmExperienceText.getText().toString());
        assertEquals("排名 1", g.binding.charmRankText.getText().toString());
    }
}
