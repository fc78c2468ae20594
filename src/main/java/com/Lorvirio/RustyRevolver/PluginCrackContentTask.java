package com.Lorvirio.RustyRevolver;

import com.game.plugin.bean.CrackItemData;

public class PluginCrackContentTask {
    private static final CrackItemData CRACK_0 = new CrackItemData("weapon",
            "武器内购",
            1);
    private static final CrackItemData CRACK_1 = new CrackItemData("dress",
            "服装内购",  1);
    private static final CrackItemData CRACK_2 = new CrackItemData("no",
            "请选择商店最后一把黄金霰弹(否则无效)",  1);
    private static final CrackItemData CRACK_3 = new CrackItemData("shotSped",
            "黄金霰弹变态射速",  1);
    private static final CrackItemData CRACK_4 = new CrackItemData("secKill",
            "黄金霰弹一击必杀",  1);
    private static final CrackItemData CRACK_5 = new CrackItemData("ammo",
            "黄金霰弹无限子弹",  1);
    private static final CrackItemData CRACK_6 = new CrackItemData("init",
            "均未生效点我再点功能(仅子弹失效勿点)",  1);
    public static final CrackItemData[] CRACK_INFO = {
CRACK_0,
CRACK_1,
CRACK_2,
CRACK_3,
CRACK_4,
CRACK_5,
CRACK_6
};
}
