/*
 * A process-wide holder that builds the print database once and hands out repositories over it,
 * all sharing that one database instance. The instance is created when the class is first loaded,
 * so the first use reaches PrintDataBase with the application from Utils.getApp(). The ack table
 * is served by its DAO directly, with no repository in between.
 */
package com.quanelin.print_temple;

import androidx.lifecycle.ViewModelProvider;
import com.blankj.utilcode.util.Utils;
import com.quanelin.print_temple.dao.PrintAckDao;
import com.quanelin.print_temple.repository.PrintConfigRepository;
import com.quanelin.print_temple.repository.PrintRuleRepository;
import com.quanelin.print_temple.repository.PrintRuleTabRepository;
import com.quanelin.print_temple.repository.PrintTemplateRepository;

/**
 * 打印配置数据(打印数据库)的入口
 */
public class PrintConfigSettingUtils {
    /**
     * Eager: it is created during class initialisation, which the JVM runs once and guards against
     * concurrent use.
     */
    public static final PrintConfigSettingUtils instance = new PrintConfigSettingUtils();
    private final PrintConfigRepository printConfigRepository;
    private final PrintTemplateRepository printTemplateRepository;
    private final PrintAckDao printAckRepository;
    private final PrintRuleRepository printRuleRepository;
    private final PrintRuleTabRepository printRuleTabRepository;

    private PrintConfigSettingUtils() {
        PrintDataBase db = PrintDataBase.Companion.getInstance(Utils.getApp());
        printConfigRepository = new PrintConfigRepository(db);
        printTemplateRepository = new PrintTemplateRepository(db);
        // This holds the ack DAO itself, not a repository, despite the field's name.
        printAckRepository = db.getPrintAckDao();
        printRuleRepository = new PrintRuleRepository(db);
        printRuleTabRepository = new PrintRuleTabRepository(db);
    }

    public static PrintConfigSettingUtils getInstance() {
        return instance;
    }

    public PrintConfigRepository getPrintConfigRepository() {
        return printConfigRepository;
    }

    public PrintTemplateRepository getPrintTemplateRepository() {
        return printTemplateRepository;
    }

    public PrintRuleRepository getPrintRuleRepository() {
        return printRuleRepository;
    }

    public PrintRuleTabRepository getPrintRuleTabRepository() {
        return printRuleTabRepository;
    }

    public PrintAckDao getPrintAckRepository() {
        return printAckRepository;
    }

    /** Forgets the rules kept for the printer [deviceSn] (the next sync reads them again). */
    public void clearDeviceInfoBySn(String deviceSn) {
        printConfigRepository.deleteRulesFromDeviceId(deviceSn);
    }

    /** The factory of the printer settings' view model, which takes no arguments. */
    public ViewModelProvider.Factory createViewModelFactory() {
        // Each call gives a new NewInstanceFactory, which builds the view model through its
        // no-argument constructor.
        return new ViewModelProvider.NewInstanceFactory();
    }
}
