package com.game.plugin.widget.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.game.plugin.bean.CrackItemData;
import com.game.plugin.drawable.crack.CrackButtonBgDrawable;
import com.game.plugin.utils.DisplayUtils;
import com.game.plugin.utils.SocketUtils;

//按钮项
public class CrackItemButton {
    public static void addItemButtonLayout(LinearLayout contentLayout, CrackItemData data) {
        final Context context = contentLayout.getContext();
        TextView button = new TextView(context);
        button.setText(data.value);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(14);
        button.setTextColor(new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_pressed}, new int[]{}
        }, new int[]{0x80ffffff, 0xffffffff}));
        button.setBackgroundDrawable(new CrackButtonBgDrawable());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.value.contains("内购")) {
                    Toast.makeText(context, "请在商店(INVENTORY)中开启，开启后直接Buy(购买),金钱反增", Toast.LENGTH_SHORT).show();
                }
                if (data.value.contains("无限子弹")) {
                    Toast.makeText(context, "无限子弹某些场景可能会失效", Toast.LENGTH_SHORT).show();
                }
                if (data.value.contains("黄金霰弹") && !data.value.contains("无限子弹")) {
                    Toast.makeText(context, "请在战斗中开启，确保枪中有子弹", Toast.LENGTH_SHORT).show();
                }
                //通过 socket 发送点击通知
                SocketUtils.getIns().send(data.key, (int) System.currentTimeMillis());
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.getIns().dip2px(26));
        params.topMargin = DisplayUtils.getIns().dip2px(2);
        params.bottomMargin = DisplayUtils.getIns().dip2px(2);
        params.leftMargin = DisplayUtils.getIns().dip2px(15);
        params.rightMargin = DisplayUtils.getIns().dip2px(15);
        contentLayout.addView(button, params);
    }
}
