package com.quanelin.print_temple;

import com.blankj.utilcode.util.Utils;
import com.quanelin.print_temple.repository.PrintConfigRepository;

/**
 * 打印配置数据(打印数据库)的入口
 */
public class PrintConfigSettingUtils {
    private static volatile PrintConfigSettingUtils instance;
    private final PrintConfigRepository printConfigRepository;

    private PrintConfigSettingUtils() {
        printConfigRepository = new PrintConfigRepository(PrintDataBase.Companion.getInstance(Utils.getApp()));
    }

    public static PrintConfigSettingUtils getInstance() {
        if (instance == null) {
            synchronized (PrintConfigSettingUtils.class) {
                if (instance == null) instance = new PrintConfigSettingUtils();
            }
        }
        return instance;
    }

    public PrintConfigRepository getPrintConfigRepository() {
        return printConfigRepository;
    }
}
