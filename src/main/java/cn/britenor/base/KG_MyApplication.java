/*
 * Holds the process-wide instance and a single greenDAO session on britenor.db, both set up once
 * in onCreate.
 */
package cn.britenor.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;

/**
 * The application: starts the router and opens the local database.
 */
public class KG_MyApplication extends Application {
    private static KG_MyApplication instance;
    private DaoSession daoSession;

    public static KG_MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other setup, so getInstance works for anything those calls trigger. It
        // returns null before onCreate runs.
        instance = this;
        ARouter.init(this);
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "britenor.db").getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
