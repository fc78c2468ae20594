package com.game.plugin.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.drawable.crack.CrackContentBgDrawable;
import com.game.plugin.interfaces.OnPluginFwCrackListener;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.widget.item.CrackItemButton;
import com.game.plugin.widget.item.CrackItemCheck;

import java.util.List;

//破解插件菜单布局
public class FwCrackContent extends LinearLayout {
    public FwCrackContent(Context context, int width, OnPluginFwCrackListener listener) {
        super(context);
        this.listener = listener;
        height = width;
        mTitleHeight = DisplayUtils.getIns().dip2px(45);
        setBackgroundDrawable(new CrackContentBgDrawable());
        setOrientation(LinearLayout.VERTICAL);
        addTitle(context);
        addCrackContentLayout(context);
    }

    private OnPluginFwCrackListener listener;
    private int height;
    private int mTitleHeight;

    private void addTitle(Context context) {
        FwTitleView titleView = new FwTitleView(context);
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackClick();
            }
        });
        titleView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mTitleHeight));
        addView(titleView);
    }

    private LinearLayout mContentLayout;

    private void addCrackContentLayout(Context context) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        mContentLayout = new LinearLayout(context);
        mContentLayout.setOrientation(LinearLayout.VERTICAL);
        mContentLayout.setGravity(Gravity.CENTER);
        scrollView.addView(mContentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        List<CrackItemData> datas = PluginApplication.mApp.getCrackDataList();
        for (CrackItemData data : datas) {
            addCrackItemLayout(data);
        }

        //scrollView 宽高均为 height 的 5/6
        addView(scrollView, new LayoutParams(height / 2 + height / 3,
                height / 2 + height / 3));
    }

    private void addCrackItemLayout(CrackItemData data) {
        // type 1 为按钮项，0 为开关项
        if (1 == data.type) {
            CrackItemButton.addItemButtonLayout(mContentLayout, data);
        } else if (data.type == 0) {
            CrackItemCheck.addItemCheckLayout(mContentLayout, data);
        }
    }

    public int getRealWidth() {
        return height / 2;
    }

    public int getRealHeight() {
        return height / 2 + mTitleHeight;
    }
}
