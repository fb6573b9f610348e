package com.belvabex.module_ui_common.utils;

import com.belvabex.module_ui_common.R;

/**
 * 运动项目：项目编号对应的名称与图标
 */
public class SportTypeUtils {
    private static final String[] NAMES = {"", "足球", "篮球", "羽毛球", "网球", "乒乓球", "游泳", "健身", "跑步", "骑行"};
    private static final int[] ICONS = {0, R.drawable.ic_project_football, R.drawable.ic_project_basketball,
            R.drawable.ic_project_badminton, R.drawable.ic_project_tennis, R.drawable.ic_project_pingpong,
            R.drawable.ic_project_swim, R.drawable.ic_project_fitness, R.drawable.ic_project_run, R.drawable.ic_project_ride};

    /**
     * 项目名称，未知的项目为空串
     */
    public static String transformProjectType(int type) {
        return type > 0 && type < NAMES.length ? NAMES[type] : "";
    }

    /**
     * 项目图标，未知的项目为 0
     */
    public static int getProjectTypeIcon(int type) {
        return type > 0 && type < ICONS.length ? ICONS[type] : 0;
    }
}
