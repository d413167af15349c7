package com.quanelin.print_temple;

import com.blankj.utilcode.util.Utils;
import com.quanelin.print_temple.dao.PrintAckDao;
import com.quanelin.print_temple.repository.PrintConfigRepository;
import com.quanelin.print_temple.repository.PrintTemplateRepository;

/**
 * 打印配置数据(打印数据库)的入口
 */
public class PrintConfigSettingUtils {
    private static volatile PrintConfigSettingUtils instance;
    private final PrintConfigRepository printConfigRepository;
    private final PrintTemplateRepository printTemplateRepository;
    private final PrintAckDao printAckRepository;

    private PrintConfigSettingUtils() {
        PrintDataBase db = PrintDataBase.Companion.getInstance(Utils.getApp());
        printConfigRepository = new PrintConfigRepository(db);
        printTemplateRepository = new PrintTemplateRepository(db);
        printAckRepository = db.getPrintAckDao();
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

    public PrintTemplateRepository getPrintTemplateRepository() {
        return printTemplateRepository;
    }

    public PrintAckDao getPrintAckRepository() {
        return printAckRepository;
    }
}
