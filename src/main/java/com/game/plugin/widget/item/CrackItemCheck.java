package com.game.plugin.widget.item;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.game.plugin.app.PluginApplication;
import com.game.plugin.bean.CrackItemData;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.utils.LoggerUtils;
import com.game.plugin.utils.SocketUtils;
import com.game.plugin.widget.FwCrackItemView;
import com.game.plugin.widget.check.CheckHelper;
import com.game.plugin.widget.check.CheckView;

public class CrackItemCheck {
    public static void addItemCheckLayout(LinearLayout contentLayout, CrackItemData data) {
        LoggerUtils.i("CrackItemCheck",new Object[]{data.key, data.value});
        final Context context = contentLayout.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        FwCrackItemView textView = new FwCrackItemView(context);
        final CheckView checkView = new CheckView(context);
        textView.setText(data.value + ":");
        textView.setTextSize(14);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PluginApplication.mApp.check(v.getContext())) {
                    return;
                }
                checkView.setCheck(!data.open);
            }
        });
        layout.addView(textView, new LinearLayout.LayoutParams(0,
                DisplayUtils.getIns().dip2px(30), 1));

        checkView.setCheck(data.open);
        checkView.setOnCheckListener(new CheckHelper.OnCheckListener() {
            @Override
            public void onCheckChange(View view, boolean open) {
                LoggerUtils.i(open);
                data.open = open;
                if (open && data.value.equals("游戏加速x2")) {
                    Toast.makeText(context, "加速开启后，mod按钮可能会变得不灵敏，请多点几次呼出菜单", Toast.LENGTH_SHORT).show();
                }
                SocketUtils.getIns().send(data.key, data.open ? 1 : 0);
            }
        });

        layout.addView(checkView, new LinearLayout.LayoutParams(DisplayUtils.getIns().dip2px(40),
                DisplayUtils.getIns().dip2px(20)));
        layout.setPadding(DisplayUtils.getIns().dip2px(15),
                0,
                DisplayUtils.getIns().dip2px(15), 0);
        contentLayout.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.getIns().dip2px(30)));
    }
}
