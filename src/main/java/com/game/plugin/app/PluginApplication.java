/*
 * attachApplication makes the instance, registers it for activity lifecycle callbacks and creates
 * the socket singleton so the connection attempt starts right away. Each time an activity resumes,
 * a "MOD" button goes onto its decor view. Tapping the button hides it and centres a
 * FwCrackContent panel over the screen. The panel's back callback removes the panel and shows the
 * button again. The item list and the connection check are kept here for other code to reach
 * through mApp.
 */
package com.game.plugin.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.game.plugin.bean.CrackItemData;
import com.game.plugin.drawable.crack.CrackButtonBgDrawable;
import com.game.plugin.interfaces.OnPluginFwCrackListener;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.utils.SocketUtils;
import com.game.plugin.widget.FwCrackContent;

import java.util.List;

//插件入口: 每个界面加 MOD 按钮，点击打开菜单
public class PluginApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Each attachApplication call replaces this and registers one more callback object with the
     * application.
     */
    public static PluginApplication mApp;
    private final List<CrackItemData> mCrackDataList;

    private PluginApplication(List<CrackItemData> crackDataList) {
        mCrackDataList = crackDataList;
    }

    public static void attachApplication(Application application, List<CrackItemData> crackDataList,
                                         boolean option1, boolean option2) {
        mApp = new PluginApplication(crackDataList);
        application.registerActivityLifecycleCallbacks(mApp);
        // The first getIns call builds the singleton, whose constructor queues a connect on its
        // executor, so connecting begins at attach time rather than at the first send.
        SocketUtils.getIns();
    }

    public List<CrackItemData> getCrackDataList() {
        return mCrackDataList;
    }

    /**
     * Returns true only when a writer exists. Otherwise it shows a short toast saying the game is
     * not connected.
     */
    public boolean check(Context context) {
        if (SocketUtils.getIns().isConnected()) {
            return true;
        }
        Toast.makeText(context, "游戏未连接", Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view outlives pauses, so this tag check stops a second button being added on
        // each later resume of the same activity.
        if (decor.findViewWithTag("MOD") != null) {
            return;
        }
        final TextView button = new TextView(activity);
        button.setTag("MOD");
        button.setText("MOD");
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundDrawable(new CrackButtonBgDrawable());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the button instead of removing it keeps it, with its listener, ready to
                // show again when the panel closes.
                button.setVisibility(View.GONE);
                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                // The listener is built inside the panel's constructor call, before any local
                // could hold the panel, so it reads the panel later through this effectively final
                // one-slot array.
                final View[] content = new View[1];
                // The shorter screen side is passed, for example 1080 for 1080×2340, so the value
                // is the same in portrait and landscape.
                content[0] = new FwCrackContent(activity, Math.min(metrics.widthPixels, metrics.heightPixels),
                        new OnPluginFwCrackListener() {
                            @Override
                            public void onBackClick() {
                                decor.removeView(content[0]);
                                button.setVisibility(View.VISIBLE);
                            }
                        });
                // The decor view is a FrameLayout, so these params with Gravity.CENTER put the
                // wrap-content panel in the middle of the window.
                decor.addView(content[0], new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        });
        // This is 48 dp; at density 3.0 the button is 144 px square. With no gravity given, it
        // sits in the top-left corner.
        int size = DisplayUtils.getIns().dip2px(48);
        decor.addView(button, size, size);
    }

    /**
     * Only the resume callback does anything; this and the other lifecycle callbacks are empty.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
